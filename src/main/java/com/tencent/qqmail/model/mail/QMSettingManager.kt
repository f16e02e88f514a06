package com.tencent.qqmail.model.mail

import java.util.concurrent.ConcurrentHashMap

/**
 * The mail client's settings, global and per account or user, held for the process: a value
 * that was never set reads as its default.
 */
class QMSettingManager private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    /** The mail server's clock in seconds, as of the last CGI answer. */
    var svrTime: Long
        get() = values["svrTime"] as Long? ?: 0L
        set(value) {
            values["svrTime"] = value
        }

    /** The address of the mail app-CGI server, ending in "/": the services' paths follow it. */
    var xmailCgiUrl: String?
        get() = values["xmailCgiUrl"] as String?
        set(value) {
            if (value == null) values.remove("xmailCgiUrl") else values["xmailCgiUrl"] = value
        }

    /** The address of the mail client CGI server (its cgi-bin/ paths follow it). */
    var mailCgiUrl: String?
        get() = values["mailCgiUrl"] as String?
        set(value) {
            if (value == null) values.remove("mailCgiUrl") else values["mailCgiUrl"] = value
        }

    /** The address of the VID CGI server (agent login and configuration), ending in "/". */
    var vidCgiUrl: String?
        get() = values["vidCgiUrl"] as String?
        set(value) {
            if (value == null) values.remove("vidCgiUrl") else values["vidCgiUrl"] = value
        }

    var defaultMailAccountID: Int
        get() = values["defaultMailAccountID"] as Int? ?: 0
        set(value) {
            values["defaultMailAccountID"] = value
        }

    val openEWS: Boolean
        get() = values["openEWS"] as Boolean? ?: false

    fun getUseWeCom(userId: Long): Boolean = values["useWeCom_$userId"] as Boolean? ?: false

    fun getAgentProtocolGuideType(userId: Long): Int = values["agentProtocolGuideType_$userId"] as Int? ?: 0

    fun getWeWorkBarData(accountId: Int): String? = values["weWorkBarData_$accountId"] as String?

    fun getShowPcSyncEmailTips(accountId: Int): Boolean = values["showPcSyncEmailTips_$accountId"] as Boolean? ?: true

    fun setShowPcSyncEmailTips(accountId: Int, show: Boolean) {
        values["showPcSyncEmailTips_$accountId"] = show
    }

    fun setNeedSyncPcStatus(accountId: Int, need: Boolean) {
        values["needSyncPcStatus_$accountId"] = need
    }

    companion object {
        private val instance = QMSettingManager()

        @JvmStatic
        fun sharedInstance(): QMSettingManager = instance
    }
}
