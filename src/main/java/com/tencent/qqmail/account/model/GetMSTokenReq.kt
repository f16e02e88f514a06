/*
 * Request data class extending VidBaseReq; Gson serializes appFromType as app_from_type,
 * defaulting to 0.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMSTokenReq(
    var code: String,
    var type: String,
    @SerializedName("app_from_type") var appFromType: Int = 0,
) : VidBaseReq()
