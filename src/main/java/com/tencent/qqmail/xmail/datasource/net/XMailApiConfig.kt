package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.model.mail.QMSettingManager
import okhttp3.OkHttpClient
import unnamed.BaseApiConfig

/**
 * The mail app-CGI server that the services reach: its address is the xmailCgiUrl setting.
 */
class XMailApiConfig(private val client: OkHttpClient = OkHttpClient()) : BaseApiConfig() {
    override fun getBaseUrl(): String =
        checkNotNull(QMSettingManager.sharedInstance().xmailCgiUrl) { "xmailCgiUrl is not set" }

    override fun getHttpClient(): OkHttpClient = client
}
