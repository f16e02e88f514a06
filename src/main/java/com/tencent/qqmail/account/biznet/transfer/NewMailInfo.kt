/*
 * Holds one mail's subject, utc time, from, to, cc and bcc fields and unread value, each with a
 * default.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

@Keep
data class NewMailInfo(
        var subject: String = "",
        var utc: Int = 0,
        var from: String? = null,
        var to: String? = null,
        var cc: String? = null,
        var bcc: String? = null,
        var unread: Int = 0
)
