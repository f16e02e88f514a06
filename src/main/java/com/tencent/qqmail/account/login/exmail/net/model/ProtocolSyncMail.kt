/*
 * Gson-mapped sync-mail account record. The password is stored in _pwd under the JSON key "pwd",
 * and the public pwd property falls back to the receive host's password. copy() duplicates the
 * object through a JSON round trip.
 */
package com.tencent.qqmail.account.login.exmail.net.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.account.model.HostInfo

@Keep
data class ProtocolSyncMail (
    var alias: String?,
    @SerializedName("pwd")
    var _pwd: String?,
    var recv_info: HostInfo?,
    var send_info: HostInfo?,
) {
    var pwd: String?
        get() {
            // Example: when _pwd is "" and recv_info.pwd is "abc", the getter yields "abc". When
            // recv_info or its pwd is null, it yields "", so the getter never returns null.
            if (_pwd.isNullOrEmpty()) {
                recv_info?.pwd?.let {
                    return it
                }
                return ""
            }
            return _pwd
        }
        set(value) {
            _pwd = value
        }

    fun copy(): ProtocolSyncMail? {
        return try {
            val gson = Gson()
            // Serializing and then parsing gives a new instance with newly parsed HostInfo
            // objects; any exception yields null instead of propagating.
            return gson.fromJson(gson.toJson(this), ProtocolSyncMail::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // The password is masked: only its length (or "empty") is printed.
    override fun toString(): String {
        val pwdInfo = if (pwd.isNullOrEmpty()) "empty" else pwd?.length
        return "ProtocolSyncMail(alias=$alias, pwd=$pwdInfo, recv_info=${recv_info?.toSafeString()}, send_info=${send_info?.toSafeString()})"
    }
}
