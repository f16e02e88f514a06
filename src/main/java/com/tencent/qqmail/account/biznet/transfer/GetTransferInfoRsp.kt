/*
 * Response model that Gson fills from client_transfer_info and mail_sync; each field stays null
 * when its key is missing or null.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.account.login.exmail.net.model.ProtocolSyncMail

@Keep
data class GetTransferInfoRsp(
    @SerializedName("client_transfer_info")
    var clientTransferInfo: ProtocolSyncMail? = null,

    @SerializedName("mail_sync")
    var mailSync: MailSync? = null
)
