package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import unnamed.wyn

/**
 * Property names are the JSON keys, so vidlist must not be renamed.
 */
@Keep
data class ReportInfoVidListReq(
    var vidlist : List<String>? = null
) : wyn()
