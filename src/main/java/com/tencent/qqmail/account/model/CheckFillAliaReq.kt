/*
 * Request model built on VidBaseReq that carries one fill_alias string, empty by default.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class CheckFillAliaReq(
    var fill_alias: String? = ""
) : VidBaseReq()
