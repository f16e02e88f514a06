/*
 * Report request carrying one required integer status, with no default value.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class ReportInterfaceStatusReq(
    var status : Int
) : VidBaseReq()
