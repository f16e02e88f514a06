/*
 * Report request carrying a list of vid strings, which is null when not given.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class ReportInfoVidListReq(
    var vidlist : List<String>? = null
) : VidBaseReq()
