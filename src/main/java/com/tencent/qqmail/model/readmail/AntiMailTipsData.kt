/*
 * Holds per-language tip lists, with and without pictures; Keep retains the class during code
 * shrinking.
 */
package com.tencent.qqmail.model.readmail

import androidx.annotation.Keep

@Keep
data class AntiMailTipsData(
    var isTrust: Boolean = false,
    var hasJumpUrl: Boolean = false,
    var tipsList: List<String>? = null,
    var tipsNoPicList: List<String>? = null
)
