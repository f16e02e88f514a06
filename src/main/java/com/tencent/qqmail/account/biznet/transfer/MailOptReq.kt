/*
 * Request body that wraps an optional list of MailOpt records under the mails_info key.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

@Keep
data class MailOptReq(
    @SerializedName("mails_info")
    val mails: List<MailOpt>? = null
) : BaseReq2()
