/*
 * Report request holding the strings email, uid, folderid and totime, each nullable and defaulting
 * to empty.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class ReportMailReq(
    var email : String? = "",
    var uid : String? = "",
    var folderid : String? = "",
    var totime : String? = ""
) : VidBaseReq()
