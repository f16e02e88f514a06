package com.tencent.qqmail.model.qmdomain

import java.util.Date

/**
 * A mail as the mail database stores it: its header information, its state and its content (null
 * until loaded).
 */
class Mail {
    var information = MailInformation()
    var status = MailStatus()
    var content: MailContent? = null
}

class MailInformation {
    var id: Long = 0
    var accountId: Int = 0
    var folderId: Int = 0
    var remoteId: String = ""
    var subject: String = ""
    var date: Date = Date(0)
    var fromAddress: String = ""
    var lastMsgId: String = ""
    var xqqmid: String = ""
    var realReceiveList: List<MailRefContact> = emptyList()
}

class MailStatus {
    var isUnread: Boolean = false
}

class MailContent {
    var body: String? = null
}
