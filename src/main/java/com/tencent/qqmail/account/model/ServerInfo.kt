/*
 * Describes one mail server entry: receive and send host info, a source tag, a forceEas flag and
 * an info_source number. The companion object checks domains and hosts against fixed lists by
 * substring matching. convertInfo changes the receive mail type in place and returns the same
 * object. Equality and hashing look only at recv_info, so entries with the same receive host count
 * as duplicates.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import com.tencent.qqmail.model.mail.QMSettingManager

import unnamed.FeatureSwitch

@Keep
data class ServerInfo(var id: Int = 0,
                      var source: String? = "",
                      var recv_info: HostInfo? = null,
                      var send_info: HostInfo? = null,
                      var forceEas: Boolean = true,
                      var info_source: Int = 0
) {

    companion object {
        val domainBlackList = arrayOf("163.com", "126.com", "yeah.net", "vip.163.com", "189.cn",
            "139.com", "aliyun.com", "21cn.com", "sina.com", "live.cn", "live.com", "msn.com", "msn.cn", "outlook.com",
            "hotmail.com", "yahoo.com")

        val hostBlackList = arrayOf("163.com", "126.com", "189.cn", "netease.com", "139.com",
            "aliyun.com", "21cn.com", "sina.com", "chinamail.com", "263xmail.com", "mxhichina.com", "263.net")

        @JvmStatic
        fun isDomainInBlackList(domain: String): Boolean {
            // Matching is by substring, so "corp.sina.com.cn" contains "sina.com" and returns
            // true.
            return domainBlackList.any {
                domain.contains(it)
            }
        }

        @JvmStatic
        fun isHostInBlackList(hostInfo: HostInfo?): Boolean {
            // A missing host info is never treated as listed.
            if (hostInfo == null) {
                return false
            }
            return hostBlackList.any {
                // A null host inside the info counts as no match rather than failing.
                hostInfo.host?.contains(it) ?: false
            }
        }

        @JvmStatic
        fun getDefaultList(indexStart: Int, domain: String): List<ServerInfo> {
            return mutableListOf()
        }

        const val SOURCE_REMOTE_ADMIN = "admin"
        const val SOURCE_REMOTE_REAL = "real"
        const val SOURCE_REMOTE_CLIENT = "client"
        const val SOURCE_OLD_PLUGIN = "old_plugin"
        const val SOURCE_OLD_PLUGIN_ADMIN = "old_plugin_admin"
        const val SOURCE_LOCAL = "local_fill"

    }

    // With forceEas set, a receive mail type of 7 is switched to 4 unless the EWS setting applies.
    fun convertInfo(): ServerInfo {
        // The mail type is only rewritten when the feature switch ignores EWS or EWS is off in
        // settings.
        if (FeatureSwitch.shouldIgnoreEws() || !QMSettingManager.sharedInstance().openEWS) {
            recv_info?.let {
                if (forceEas && recv_info?.mailtype == 7) {
                    recv_info?.mailtype = 4
                }
            }
        }
        // Returns this same mutated instance so calls can chain on it.
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison, so a subclass instance never equals a ServerInfo.
        if (other?.javaClass != ServerInfo::class.java) return false
        other as ServerInfo
        // id, source, send_info, forceEas and info_source are ignored, so two entries with the
        // same receive host are equal.
        if (recv_info != other.recv_info) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return recv_info?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Host infos are printed through toSafeString; forceEas and info_source are left out.
        return "id: $id | source: $source | recv_info: ${recv_info?.toSafeString()} | send_info: ${send_info?.toSafeString()}"
    }

}
