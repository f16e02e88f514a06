/*
 * Builds a block view object for a numeric block type id. The singleton fills a map from BlockType
 * to a constructor reference once, when first accessed. createBlock then converts the id with
 * BlockType.fromId, confirms a constructor is registered for that type, and calls it with the
 * given Context. Each call returns a new BaseBlock instance. The map is only read after
 * initialization.
 */
package com.tencent.wework.customerservice.spam.data

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.CustomerGroupSelectionBlock
import com.tencent.wework.customerservice.spam.blocks.DeleteRuleBlock
import com.tencent.wework.customerservice.spam.blocks.FileMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.ForbiddenCorpListMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.ImageMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.InsertRuleBlock
import com.tencent.wework.customerservice.spam.blocks.InternalKeywordsMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.MiniProgramListMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.NickNameMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.RuleHeaderBlock
import com.tencent.wework.customerservice.spam.blocks.RuleNameBlock
import com.tencent.wework.customerservice.spam.blocks.TextContentMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.TextFrequencyMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.TextLengthMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.TextLineMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.TriggerActionBlock
import com.tencent.wework.customerservice.spam.blocks.UnFoldRuleBlock
import com.tencent.wework.customerservice.spam.blocks.UrlListMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.VideoMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.BusinessCardMessageTypeBlock
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType.*

object BlockViewFactory {

    // Each value is a constructor reference taking only a Context. A BlockType with no entry here
    // cannot be built by createBlock.
    private val constructors = hashMapOf<BlockType, (Context) -> BaseBlock>()

    // Registration happens once, when the object is initialized. Putting the same key twice would
    // silently replace the earlier constructor.
    init {
        constructors.put(MSG_TYPE_TEXT_CONTENT, ::TextContentMessageTypeBlock)
        constructors.put(MSG_TYPE_INTERNAL_KEYWORDS, ::InternalKeywordsMessageTypeBlock)
        constructors.put(MSG_TYPE_WEB_URL, ::UrlListMessageTypeBlock)
        constructors.put(MSG_TYPE_MINI_PROGRAM, ::MiniProgramListMessageTypeBlock)
        constructors.put(MSG_TYPE_FILE, ::FileMessageTypeBlock)
        constructors.put(MSG_TYPE_IMAGE, ::ImageMessageTypeBlock)
        constructors.put(MSG_TYPE_VIDEO, ::VideoMessageTypeBlock)
        constructors.put(MSG_TYPE_BUSINESS_CARD, ::BusinessCardMessageTypeBlock)
        constructors.put(MSG_TYPE_FORBIDDEN_CORP, ::ForbiddenCorpListMessageTypeBlock)
        constructors.put(MSG_LENGTH, ::TextLengthMessageTypeBlock)
        constructors.put(MSG_LINE, ::TextLineMessageTypeBlock)
        constructors.put(MSG_FREQUENCY, ::TextFrequencyMessageTypeBlock)
        constructors.put(MSG_SENDER_NICK_NAME, ::NickNameMessageTypeBlock)
        // Action and display block types share this map with message types, so the one lookup in
        // createBlock serves all of them.
        constructors.put(ACTION_INSERT_RULE, ::InsertRuleBlock)
        constructors.put(ACTION_DELETE_RULE, ::DeleteRuleBlock)
        constructors.put(ACTION_TRIGGER, ::TriggerActionBlock)
        constructors.put(ACTION_RULE_NAME, ::RuleNameBlock)
        constructors.put(ACTION_CUSTOMER_GROUP_SELECTION, ::CustomerGroupSelectionBlock)
        constructors.put(DISPLAY_HEADER, ::RuleHeaderBlock)
        constructors.put(DISPLAY_UNFOLD, ::UnFoldRuleBlock)
    }

    fun createBlock(blockTypeId: Int, context: Context): BaseBlock {
        val type = BlockType.fromId(blockTypeId)
        // Throws IllegalStateException naming the type when fromId returns a type that has no
        // registered constructor.
        check(constructors.containsKey(type)) { "no constructor registered for type: $type" }
        // The !! cannot fail here. The check above guarantees the key exists, the map is not
        // changed after init, and its values are non-null function references.
        return constructors[type]!!(context)
    }


}
