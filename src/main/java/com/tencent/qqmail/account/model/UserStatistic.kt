/*
 * Pairs a time range with optional mutable lists of detail and description entries, both null by
 * default.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class UserStatistic(
    val time_range: String?,
    var detail_info: MutableList<UserStatisticDetailInfo>? = null,
    var desc_info: MutableList<UserStatisticDescInfo>? = null
)
