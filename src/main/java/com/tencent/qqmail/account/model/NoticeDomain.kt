/*
 * Kept model pairing a domain with its corpname, both defaulting empty.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class NoticeDomain(
    var domain: String? = "",
    var corpname: String? = ""
)
