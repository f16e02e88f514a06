/*
 * Holds corp notice switches, domain config and user statistics, with every field nullable.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class CorpManageInfo (
    val notice_all_switch: String?,
    val history_open_notice_all: String?,
    val corp_info: DomainConfigInfo?,
    val user_statistic: UserStatistic?,
)
