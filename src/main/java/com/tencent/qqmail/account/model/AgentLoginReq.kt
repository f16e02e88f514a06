/*
 * Holds the fields of an agent login request that extends VidBaseReq; Gson writes each property
 * under its own name except clearExternalMail, which becomes clear_external_mail.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentLoginReq(
	var username: String,
	var pwd: String? = "",
	var recv_info: HostInfo? = null,
	var send_info: HostInfo? = null,
	var from_blacklist: Int = 0,
	var emailsig: String? = "",
	var st: String? = "",
	var token: String? = "",
	var devicename: String? = "",
	var token_a2: String? = "",
	var fastlogin: Int = 0,
	@SerializedName("clear_external_mail")
	var clearExternalMail: Int? = null
): VidBaseReq() {

	// Password and A2 token are shown only by their length
	override fun toString(): String {
		// A null pwd or token_a2 prints as null, and the default empty string prints as 0.
		return "AgentLoginReq(username='$username', pwd=${pwd?.length}, recv_info=$recv_info, send_info=$send_info, from_blacklist=$from_blacklist, emailsig=$emailsig, st=$st, token=$token, devicename=$devicename, token_a2=${token_a2?.length}, fastlogin=$fastlogin)"
	}
}
