/*
 * Gson reads a login type check response into this model: each @SerializedName field takes its
 * value from the JSON key named in the annotation, while recv_type and server_type use their own
 * property names as keys. Every parameter has a default, so Kotlin gives the class a no-arg
 * constructor and keys missing from the JSON keep these defaults. An explicit JSON null still
 * lands in the nullable types.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentLoginTypeCheckBodyData(
    var recv_type: Int = 0,
    var server_type: String? = "",
    @SerializedName("type")
    var authType: Int = 0,
    @SerializedName("auth_url")
    var authUrl: String? = "",
    @SerializedName("redirect_url")
    var redirectUrl: String? = "",

    @SerializedName("server_info")
    var serverInfoList: List<ServerInfo>? = null,
    @SerializedName("real_username_hint")
    var usernameHintList: ArrayList<String>? = null,
    @SerializedName("hint_text")
    var usernameHintText: String? = "",

    @SerializedName("acct_attr")
    var wwUserNameField: String? = "",
    @SerializedName("mx")
    var mx: String? = "",
    @SerializedName("is_qiye_163")
    var isQiye163: Boolean = false,
    @SerializedName("auth_code_login_url")
    var authCodeLoginUrl: String? = "",
    @SerializedName("auth_code_login_success_redirect_url")
    var authCodeLoginSuccessRedirectUrl: String? = "",
    @SerializedName("auth_code_wemail_js_url")
    var authCodeWemailJsUrl: String? = "",
    @SerializedName("auth_code_wemail_js_md5")
    var authCodeWemailJsMd5: String? = "",
    @SerializedName("auth_code_hook_urls")
    var authCodeHookUrls: List<String>? = null){
    /**
     * These constants are 0, 1 and 2, so an authType left at its default of 0 equals TYPE_NONE.
     */
    companion object Companion {
        const val TYPE_NONE = 0
        const val TYPE_AGENT_NETWORK = 1
        const val TYPE_DIRECT = 2
    }
}
