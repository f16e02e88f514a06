/*
 * Request carrying a domain and an admin_transfer value.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

/**
 * SerializedName keeps the JSON keys fixed even if the properties are renamed.
 */
@Keep
data class RecallSuccReq(
    @SerializedName("domain")
    var domain: String,
    @SerializedName("admin_transfer")
    var adminTransfer: String
): BaseReq2()
