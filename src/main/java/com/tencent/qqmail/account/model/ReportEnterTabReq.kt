/*
 * Report request for entering a tab; is_enter is a string that defaults to "1".
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class ReportEnterTabReq(
    var is_enter : String = "1"
) : VidBaseReq()
