package com.tencent.qqmail.model

/** Names of the mail client CGI. */
object MailManagerDefines {
    /** Mail management: moves, deletes, reports. */
    const val CGI_MGR = "mgr"

    /** The mail list of a folder. */
    const val CGI_MAIL_LIST = "mail_list"
}
