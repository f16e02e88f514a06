/*
 * Immutable mail capacity record; only usedsize and percent have defaults, the rest are required.
 */
package com.tencent.qqmail.maillist.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class MailCapacityData(
        val isVip: Boolean,
        val corptype: Int,
        val usedsize: String = "",
        val percent: Int = 0,
        val cap: String,
        val leftSize: String,
        val ftnCapacity: String
)
