/*
 * Pairs a nullable type string with a nullable description string.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class UserStatisticDescInfo(
    val type: String?,
    val desc: String?
)
