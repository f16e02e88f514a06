/*
 * Data holder whose property names are its serialized keys; to_alias has no default.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class PushNewMailForReceive(
    var utc: Int = 0,
    var to_alias: List<String>,
    var uniq_key: String? = ""
)
