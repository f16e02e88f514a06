/*
 * One row of the mail rejection table, keyed by email.
 */
package com.tencent.qqmail.model.qmdomain

data class MailRejection(
        var email: String = "",
        var deleteCount: Int = 0,
        var showCount: Int = 0,
        var deleteLastTime: Long = 0L
)
