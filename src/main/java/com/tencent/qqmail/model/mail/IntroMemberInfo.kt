/*
 * Mutable, Gson-kept holder of two alias flags plus a trans status and URL.
 */
package com.tencent.qqmail.model.mail

import androidx.annotation.Keep

@Keep
data class IntroMemberInfo(
    var needChangeAlias: Boolean = false,
    var disableAlias: Boolean = false,
    var transStatus: Int = 0,
    var transUrl: String? = "",
)
