/*
 * Describes one attachment to send by fileid, name, key and code, and copies the four strings into
 * a new JSONObject under the same names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SendAttachItem : BaseReq() {

    var fileid: String? = null
    var name: String? = null
    var key: String? = null
    var code: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["fileid"] = fileid
        jsonObject["name"] = name
        jsonObject["key"] = key
        jsonObject["code"] = code
        return jsonObject
    }
}
