/*
 * Holds one address entry of four optional strings and copies each one into a JSON object under
 * its field name; a null field is still put under its key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailItem : BaseReq() {

    var nick: String? = null

    var email: String? = null

    var avatar: String? = null

    var domain: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["nick"] = nick
        jsonObject["email"] = email
        jsonObject["avatar"] = avatar
        jsonObject["domain"] = domain
        return jsonObject
    }
}
