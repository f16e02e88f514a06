/*
 * Carries a login report request: account credentials plus the receive host settings and optional
 * send host settings.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * forbidPcSync goes out under the JSON key from_blacklist and defaults to 0, while
 * clearExternalMail and adminClientTransfer default to null.
 */
@Keep
data class ReportDirectProtocolLoginReq(
    var username: String,
    var pwd: String,
    var recv_info: HostInfo,
    var send_info: HostInfo?,
    @SerializedName(value = "from_blacklist")
    var forbidPcSync: Int = 0,
    @SerializedName(value = "clear_external_mail")
    var clearExternalMail: Int? = null,
    @SerializedName(value = "admin_client_transfer")
    var  adminClientTransfer: String? = null
) : VidBaseReq()
