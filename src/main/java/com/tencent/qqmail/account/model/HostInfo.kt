/*
 * Describes one mail server endpoint (host, protocol type, port, SSL flag, domain and login) and
 * builds it from three sources: a MailConfigInfo, a MailProtocol message, or a Profile. The
 * Profile factories pick the first configured server in a fixed priority order. They come in
 * pairs, one copying the password and one leaving it at its empty default. Receive lookups fall
 * through ActiveSync, Exchange, IMAP and then POP3. Send lookups try SMTP, then ActiveSync and
 * Exchange. Equality and hashing cover only the connection identity, so two instances with
 * different passwords or tokens compare equal.
 */
package com.tencent.qqmail.account.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.tencent.qqmail.protocol.Profile
import com.tencent.wework.foundation.model.pb.MailCgi
import com.tencent.wework.foundation.model.pb.MailConfig
import kotlinx.android.parcel.Parcelize

/**
 * All constructor properties are written to the Parcel, including pwd and refresh_token. Every
 * nullable text field defaults to an empty string rather than null, and mailtype defaults to
 * UNKNOWN.
 */
@Parcelize
@Keep
data class HostInfo(
    var host: String? = "",
    var mailtype: Int = HostInfo.UNKNOWN,
    var port: Int = 0,
    var ssl: Int = 0,
    var domain: String? = "",
    var username: String? = "",
    var pwd: String? = "",
    var refresh_token: String? = "",
    var userNameFrom: Int = 0
): Parcelable {

    fun isFromWWField(): Boolean {
        // Only the value USER_NAME_FROM_WW_FIELD (1) counts; 0, the default, and any other value
        // return false.
        return userNameFrom == USER_NAME_FROM_WW_FIELD
    }

    fun toSafeString(): String {
        // Omits pwd entirely but still prints refresh_token as-is.
        return "HostInfo(host=$host, mailtype=$mailtype, port=$port, ssl=$ssl, domain=$domain, username=$username), refreshToken=$refresh_token"
    }

    override fun toString(): String {
        // The password appears only as its length, for example "pwd=8", or "pwd=null" when pwd is
        // null.
        return "HostInfo(host=$host, mailtype=$mailtype, port=$port, ssl=$ssl, domain=$domain, username=$username, pwd=${pwd?.length}), refreshToken=$refresh_token"
    }

    // Credentials are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HostInfo
        if (host != other.host) return false
        if (mailtype != other.mailtype) return false
        if (port != other.port) return false
        if (ssl != other.ssl) return false
        if (domain != other.domain) return false
        if (username != other.username) return false
        return true
    }

    /**
     * Username is left out of the hash even though equals compares it; this stays consistent,
     * because objects that are equal still share host, type, port, ssl and domain and so hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = host?.hashCode() ?: 0
        result = 31 * result + mailtype
        result = 31 * result + port
        result = 31 * result + ssl
        result = 31 * result + (domain?.hashCode() ?: 0)
        return result
    }

    fun useSSL(): Boolean {
        // Only exactly 1 means SSL; any other stored value, including 2 or -1, reads as no SSL.
        return ssl == 1
    }

    fun getMailTypeString(): String {
        return Companion.getMailTypeString(mailtype)
    }

    companion object {
        const val UNKNOWN = 0
        const val IMAP = 1
        const val SMTP = 2
        const val POP = 3
        const val ACTIVESYNC = 4
        const val EXCHANGE = 7
        const val USER_NAME_FROM_WW_FIELD = 1

        @JvmStatic
        fun findRecvInfo(configInfo: MailConfig.MailConfigInfo): HostInfo? {
            // A type of 0 (UNKNOWN) means no receive server is configured, so no HostInfo is
            // built.
            if (configInfo.type == 0) {
                return null
            }
            val info = HostInfo()
            // The config type is copied unchanged, so the result can carry any protocol code, not
            // just IMAP or POP. Password and refresh token stay at their empty defaults.
            info.mailtype = configInfo.type
            info.port = configInfo.recvPort
            info.ssl = if (configInfo.recvSsl) 1 else 0
            info.host = configInfo.recvHost
            info.domain = configInfo.serverDomain
            info.username = configInfo.user
            return info
        }

        /**
         * This is the only factory that also fills pwd, refresh_token and userNameFrom. Each text
         * field is built by passing the message field to the String constructor.
         */
        fun fromMailProtocol(mailProtocol: MailCgi.MailProtocol): HostInfo {
            val info = HostInfo()
            info.host = String(mailProtocol.host)
            info.mailtype = mailProtocol.mailtype
            info.port = mailProtocol.port
            info.ssl = mailProtocol.ssl
            info.domain = String(mailProtocol.domain)
            info.username = String(mailProtocol.username)
            info.pwd = String(mailProtocol.pwd)
            info.refresh_token = String(mailProtocol.refreshToken)
            info.userNameFrom = mailProtocol.userNameFrom
            return info
        }

        @JvmStatic
        fun findRecvInfoWithPwd(profile: Profile): HostInfo? {
            // The first non-empty server wins, checked in the order ActiveSync, Exchange, IMAP,
            // POP3. For example, a profile with both an Exchange and an IMAP server yields an
            // EXCHANGE entry.
            if (profile.activeSyncServer.isNullOrEmpty() == false) {
                // For ActiveSync and Exchange, the profile's own port fields are not read; the
                // port comes only from getExchangePort.
                val ssl = if (profile.activeSyncUsingSSL) 1 else 0
                return HostInfo(
                    profile.activeSyncServer,
                    ACTIVESYNC,
                    getExchangePort(ssl),
                    ssl,
                    profile.activeSyncDomain,
                    profile.activeSyncName,
                    profile.activeSyncPassword
                )
            } else if (profile.exchangeServer.isNullOrEmpty() == false) {
                val ssl = if (profile.exchangeUsingSSL) 1 else 0
                return HostInfo(
                    profile.exchangeServer,
                    EXCHANGE,
                    getExchangePort(ssl),
                    ssl,
                    profile.exchangeDomain,
                    profile.exchangeName,
                    profile.exchangePassword
                )
            } else if (profile.imapServer.isNullOrEmpty() == false) {
                val ssl = if (profile.imapUsingSSL) 1 else 0
                // The plain port is replaced by the SSL port when SSL is on. For example,
                // imapUsingSSL=true with imapPort=143 and imapSSLPort=993 gives port 993.
                var port = profile.imapPort
                if (ssl == 1) {
                    port = profile.imapSSLPort
                }
                // IMAP and POP3 entries always get an empty domain.
                return HostInfo(
                    profile.imapServer,
                    IMAP,
                    port,
                    ssl,
                    "",
                    profile.imapName,
                    profile.imapPassword
                )
            } else if (profile.pop3Server.isNullOrEmpty() == false) {
                val ssl = if (profile.pop3UsingSSL) 1 else 0
                var port = profile.pop3Port
                if (ssl == 1) {
                    port = profile.pop3SSLPort
                }
                return HostInfo(
                    profile.pop3Server,
                    POP,
                    port, ssl, "", profile.pop3Name,
                    profile.pop3Password
                )
            }
            // Reached when none of the four receive servers is set.
            return null
        }

        @JvmStatic
        fun findRecvInfo(profile: Profile): HostInfo? {
            // Same priority order and port choice as findRecvInfoWithPwd, but the password is left
            // at its empty default.
            if (profile.activeSyncServer.isNullOrEmpty() == false) {
                val ssl = if (profile.activeSyncUsingSSL) 1 else 0
                return HostInfo(
                    profile.activeSyncServer, ACTIVESYNC, getExchangePort(ssl),
                    ssl, profile.activeSyncDomain, profile.activeSyncName
                )
            } else if (profile.exchangeServer.isNullOrEmpty() == false) {
                val ssl = if (profile.exchangeUsingSSL) 1 else 0
                return HostInfo(
                    profile.exchangeServer, EXCHANGE, getExchangePort(ssl),
                    ssl, profile.exchangeDomain, profile.exchangeName
                )
            } else if (profile.imapServer.isNullOrEmpty() == false) {
                val ssl = if (profile.imapUsingSSL) 1 else 0
                var port = profile.imapPort
                if (ssl == 1) {
                    port = profile.imapSSLPort
                }
                return HostInfo(
                    profile.imapServer, IMAP, port,
                    ssl, "", profile.imapName
                )
            } else if (profile.pop3Server.isNullOrEmpty() == false) {
                val ssl = if (profile.pop3UsingSSL) 1 else 0
                var port = profile.pop3Port
                if (ssl == 1) {
                    port = profile.pop3SSLPort
                }
                return HostInfo(
                    profile.pop3Server, POP, port,
                    ssl, "", profile.pop3Name
                )
            }

            return null
        }

        @JvmStatic
        fun findSendInfo(profile: Profile): HostInfo? {
            // SMTP is preferred. ActiveSync and Exchange serve as fallbacks because those servers
            // also send, while IMAP and POP3 servers are never returned here.
            if (profile.smtpServer.isNullOrEmpty() == false) {
                val ssl = if (profile.smtpUsingSSL) 1 else 0
                var port = profile.smtpPort
                if (ssl == 1) {
                    port = profile.smtpSSLPort
                }
                return HostInfo(
                    profile.smtpServer, SMTP, port,
                    ssl, "", profile.smtpName
                )
            } else if (profile.activeSyncServer.isNullOrEmpty() == false) {
                val ssl = if (profile.activeSyncUsingSSL) 1 else 0
                return HostInfo(
                    profile.activeSyncServer, ACTIVESYNC, getExchangePort(ssl),
                    ssl, profile.activeSyncDomain, profile.activeSyncName
                )
            } else if (profile.exchangeServer.isNullOrEmpty() == false) {
                val ssl = if (profile.exchangeUsingSSL) 1 else 0
                return HostInfo(
                    profile.exchangeServer, EXCHANGE,
                    getExchangePort(ssl),
                    ssl, profile.exchangeDomain, profile.exchangeName
                )
            }
            // Returns null when no SMTP, ActiveSync or Exchange server is set, even if an IMAP or
            // POP3 receive server exists.
            return null
        }

        @JvmStatic
        fun findSendInfo(configInfo: MailConfig.MailConfigInfo): HostInfo? {
            // A send entry is derived only for IMAP or POP configs and is always typed SMTP. Any
            // other config type gives null.
            if (configInfo.type == IMAP || configInfo.type == POP) {
                val info = HostInfo()
                info.mailtype = SMTP
                info.port = configInfo.sendPort
                info.ssl = if (configInfo.sendSsl) 1 else 0
                info.host = configInfo.sendHost
                // A missing or empty send user falls back to the receive user, so a config with
                // user set and sendUser empty logs in to SMTP with the same name.
                if (configInfo.sendUser.isNullOrEmpty()) {
                    info.username = configInfo.user
                } else {
                    info.username = configInfo.sendUser
                }
                return info
            }
            return null
        }

        @JvmStatic
        fun findSendInfoWithPwd(profile: Profile): HostInfo? {
            // Same order as findSendInfo, with each server's password copied into pwd.
            if (profile.smtpServer.isNullOrEmpty() == false) {
                val ssl = if (profile.smtpUsingSSL) 1 else 0
                var port = profile.smtpPort
                if (ssl == 1) {
                    port = profile.smtpSSLPort
                }
                return HostInfo(
                    profile.smtpServer,
                    SMTP,
                    port,
                    ssl, "", profile.smtpName,
                    profile.smtpPassword
                )
            } else if (profile.activeSyncServer.isNullOrEmpty() == false) {
                val ssl = if (profile.activeSyncUsingSSL) 1 else 0
                return HostInfo(
                    profile.activeSyncServer, ACTIVESYNC, getExchangePort(ssl),
                    ssl, profile.activeSyncDomain, profile.activeSyncName,
                    profile.activeSyncPassword
                )
            } else if (profile.exchangeServer.isNullOrEmpty() == false) {
                val ssl = if (profile.exchangeUsingSSL) 1 else 0
                return HostInfo(
                    profile.exchangeServer, EXCHANGE,
                    getExchangePort(ssl),
                    ssl, profile.exchangeDomain, profile.exchangeName,
                    profile.exchangePassword
                )
            }
            return null
        }

        @JvmStatic
        fun getExchangePort(usingSsl: Int): Int {
            // Only 1 selects 443; 0 and any other value give 110.
            if (usingSsl == 1) {
                return 443
            } else {
                return 110
            }
        }

        @JvmStatic
        fun getMailTypeString(mailtype: Int): String {
            // Codes 5 and 6 have no named constant in this class, but still map to text. Any
            // unmatched code, including UNKNOWN, gives an empty string.
            return when (mailtype) {
                IMAP -> "imap"
                SMTP -> "smtp"
                POP -> "pop"
                ACTIVESYNC -> "eas"
                5 -> "biz"
                6 -> "qq"
                EXCHANGE -> "ews"
                else -> ""
            }
        }
    }

}
