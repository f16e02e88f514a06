/*
 * Carries one mail server's connection settings as nullable fields and writes them into a
 * JSONObject for a request.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmappcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * One receiving or sending server of a mail account, with the fields of the client's HostInfo.
 */
class EmailProtocolInfo : BaseReq() {
    var host: String? = null
    var mailtype: Int? = null
    var port: Int? = null
    var ssl: Int? = null
    var domain: String? = null
    var username: String? = null
    var pwd: String? = null
    var refresh_token: String? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // Every key is put even when its field is null, and each key is spelled exactly as its
        // field name, refresh_token included.
        json["host"] = host
        json["mailtype"] = mailtype
        json["port"] = port
        json["ssl"] = ssl
        json["domain"] = domain
        json["username"] = username
        json["pwd"] = pwd
        json["refresh_token"] = refresh_token
        return json
    }
}
