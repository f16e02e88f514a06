/*
 * Lists each part of the spam-rule editor with a numeric id and a title string. Ids run from 1 to
 * 20 in declaration order: message conditions first, then actions, then display parts. fromId maps
 * a stored id back to its type.
 */
package com.tencent.wework.customerservice.spam.data

import com.tencent.wework.R

/** The parts of a spam-rule editor, each with its id and the title its block shows. */
enum class BlockType(val id: Int, val titleRes: Int) {
    /**
     * Ids must stay unique, since fromId returns the first constant whose id matches.
     */
    MSG_TYPE_TEXT_CONTENT(1, R.string.spam_block_text_content),
    MSG_TYPE_INTERNAL_KEYWORDS(2, R.string.spam_block_internal_keywords),
    MSG_TYPE_WEB_URL(3, R.string.spam_block_web_url),
    MSG_TYPE_MINI_PROGRAM(4, R.string.spam_block_mini_program),
    MSG_TYPE_FILE(5, R.string.spam_block_file),
    MSG_TYPE_IMAGE(6, R.string.spam_block_image),
    MSG_TYPE_VIDEO(7, R.string.spam_block_video),
    MSG_TYPE_BUSINESS_CARD(8, R.string.spam_block_business_card),
    MSG_TYPE_FORBIDDEN_CORP(9, R.string.spam_block_forbidden_corp),
    MSG_LENGTH(10, R.string.spam_block_length),
    MSG_LINE(11, R.string.spam_block_line),
    MSG_FREQUENCY(12, R.string.spam_block_frequency),
    MSG_SENDER_NICK_NAME(13, R.string.spam_block_nick_name),
    ACTION_INSERT_RULE(14, R.string.spam_block_insert_rule),
    ACTION_DELETE_RULE(15, R.string.spam_block_delete_rule),
    ACTION_TRIGGER(16, R.string.spam_block_trigger),
    ACTION_RULE_NAME(17, R.string.spam_block_rule_name),
    ACTION_CUSTOMER_GROUP_SELECTION(18, R.string.spam_block_customer_group),
    DISPLAY_HEADER(19, R.string.spam_block_header),
    DISPLAY_UNFOLD(20, R.string.spam_block_unfold);

    /**
     * fromId scans values() in order; an id outside 1 to 20, such as 0 or 21, gives null.
     */
    companion object {
        /** The type with this id, or null when there is none. */
        @JvmStatic
        fun fromId(id: Int): BlockType? = values().firstOrNull { it.id == id }
    }
}
