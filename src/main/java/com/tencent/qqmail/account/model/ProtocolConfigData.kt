/*
 * Holds the server list that Gson reads from the JSON key server_info_list.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProtocolConfigData(
    @SerializedName("server_info_list")
    var serverInfoList: MutableList<LocalServerInfo>? = null
)
