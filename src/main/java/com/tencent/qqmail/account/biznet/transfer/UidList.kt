/*
 * Groups uid strings under one folder, and the list may be null.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

@Keep
data class UidList(
    var folder: String,
    var list: List<String>? = null
)
