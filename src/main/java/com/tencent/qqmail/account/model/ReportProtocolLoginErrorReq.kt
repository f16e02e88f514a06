/*
 * Report request for a failed protocol login, with every field renamed for JSON.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * email goes out as alias and pwd as code; adminTransfer and username default to empty strings, so
 * only email and pwd must be passed.
 */
@Keep
data class ReportProtocolLoginErrorReq(
    @SerializedName(value = "alias")
    var email: String,
    @SerializedName(value = "code")
    var pwd: String,
    @SerializedName(value = "admin_transfer")
    var adminTransfer: String = "",
    @SerializedName(value = "uname")
    var username: String = ""
) : VidBaseReq()
