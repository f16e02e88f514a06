/*
 * Lists message actions coded 1 to 3; get maps a code back to its constant and returns null for 0
 * or any other code.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class MessageStatus(val value: Int) {

    KMESSAGESTATUSREAD(1), //	标记已读
    KMESSAGESTATUSDELETE(2), //	删除消息
    KMESSAGESTATUSUNREAD(3);//	标记未读
     companion object {
        fun get(value: Int): MessageStatus? = when (value) {
            1 -> KMESSAGESTATUSREAD
            2 -> KMESSAGESTATUSDELETE
            3 -> KMESSAGESTATUSUNREAD
            else -> null
        }
    }
}
