/*
 * Lists how a set of mails is chosen, by mail id, folder id or message id, with wire numbers 1 to
 * 3.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

/**
 * 选择类型
 */
enum class MailChooseType(val value: Int) {
    EM_MAILCHOOSETYPE_BY_MAILID(1),                     // 按照邮件mailid选择邮件
    EM_MAILCHOOSETYPE_BY_FOLDERID(2),                   // 按照文件夹id选择邮件
    EM_MAILCHOOSETYPE_BY_MESSAGEID(3);                  // 按照邮件message_id选择邮件

    companion object {
        /**
         * Returns the constant for 1, 2 or 3 and null for anything else, e.g. get(4) is null.
         */
        fun get(value: Int): MailChooseType? {
            return when (value) {
                1-> EM_MAILCHOOSETYPE_BY_MAILID
                2-> EM_MAILCHOOSETYPE_BY_FOLDERID
                3-> EM_MAILCHOOSETYPE_BY_MESSAGEID
                else -> null
            }
        }
    }
}
