/*
 * Describes one push configuration entry by id, type, content, hash and version, and converts it
 * to a flat JSON object. PushConfigList serializes lists of these through this genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PushConfig : BaseReq() {
    var id: Int? = null
    var type: Int? = null
    var content: String? = null
    var hash: Int? = null
    var version: Int? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("type", type)
        jsonObject.put("content", content)
        jsonObject.put("hash", hash)
        jsonObject.put("version", version)
        return jsonObject
    }
}
