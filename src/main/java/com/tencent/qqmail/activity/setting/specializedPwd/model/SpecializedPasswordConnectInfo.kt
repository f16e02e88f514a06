package com.tencent.qqmail.activity.setting.specializedPwd.model

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * 专用密码连接信息
 * @property imapAddress IMAP服务器地址
 * @property imapPort IMAP服务器端口
 * @property isImapUseSSL 是否使用SSL协议连接IMAP服务器
 * @property smtpAddress SMTP服务器地址
 * @property smtpPort SMTP服务器端口
 * @property isSmtpUseSSL 是否使用SSL协议连接SMTP服务器
 * @property popAddress POP服务器地址
 * @property popPort POP服务器端口
 * @property isPopUseSSL 是否使用SSL协议连接POP服务器
 * @property easAddress Exchange服务器地址
 */
data class SpecializedPasswordConnectInfo(
    @JSONField(name = "imap_addr") val imapAddress: String?,
    @JSONField(name = "imap_port") val imapPort: Int?,
    @JSONField(name = "imap_is_ssl") val isImapUseSSL: Boolean?,
    @JSONField(name = "smtp_addr") val smtpAddress: String?,
    @JSONField(name = "smtp_port") val smtpPort: Int?,
    @JSONField(name = "smtp_is_ssl") val isSmtpUseSSL: Boolean?,
    @JSONField(name = "pop_addr") val popAddress: String?,
    @JSONField(name = "pop_port") val popPort: Int?,
    @JSONField(name = "pop_is_ssl") val isPopUseSSL: Boolean?,
    @JSONField(name = "eas_addr") val easAddress: String?
) : Serializable {
    companion object {
        /**
         * Fixed at 1 so serialized copies stay readable after the class is recompiled; changing it
         * makes Java deserialization of previously stored copies throw InvalidClassException.
         */
        private const val serialVersionUID: Long = 1
    }
}
