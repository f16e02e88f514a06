/*
 * Plain holder for ticket fields; only the two error fields are reassignable.
 */
package com.tencent.qqmail.account.login.exmail.net.model

data class ExmailTicketData(
    val tkspwd: String?,
    val alias: String,
    val forbidden: String?,
    var errorcode: String?,
    var mxerror: String?
)
