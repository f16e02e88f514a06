/*
 * Token refresh request extending VidBaseReq; appFromType is serialized as app_from_type and
 * defaults to 0.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshMSAccessTokenTokenReq(
    var refresh_token: String,
    @SerializedName("app_from_type")
    var appFromType: Int = 0
): VidBaseReq()
