/*
 * Holds a count kept as a string, a numeric type, and label text in three locales.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class UserStatisticDetailInfo(
    val cnt: String?,
    val type: Int?,
    var en: String? = "",
    var zh_CN: String? = "",
    var zh_TW: String? = ""
)
