/*
 * Request body for checking an account's login type, carrying host info and credentials.
 * isProtocolEditPage and appFromType travel under the keys from_user and app_from_type, and the
 * integer flags default to 0.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentCheckLoginTypeReq (
    var recv_info: HostInfo?,
    var send_info: HostInfo?,
    var username: String?,
    var pwd: String?,
    var from_blacklist: Int = 0,
    @SerializedName("from_user")
    var isProtocolEditPage: Int = 0,
    var req_type: Int = 0,
    @SerializedName("app_from_type")
    var appFromType: Int = 0,
):VidBaseReq() {
    companion object {
        const val REQ_TYPE_TRANSFER_ACCOUNT = 1 // 表示迁移的账号
    }

    // The password is masked: only its length is printed.
    override fun toString(): String {
        // req_type is left out of this output, and a null pwd prints as null.
        return "AgentCheckLoginTypeReq(recv_info=$recv_info, send_info=$send_info, username=$username, pwd=${pwd?.length}, from_blacklist=$from_blacklist, isProtocolEditPage=$isProtocolEditPage, fromAppType=$appFromType)"
    }
}
