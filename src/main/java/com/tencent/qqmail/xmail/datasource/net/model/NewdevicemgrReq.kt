/*
 * Request whose nullable fields, including a plain integer func code, genJsonObject serializes
 * into a JSONObject keyed by property name.
 */
package com.tencent.qqmail.xmail.datasource.net.model

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class NewdevicemgrReq : com.tencent.moai.template.model.BaseReq() {
    var func: Int? = null // NewdevicemgrFunc -- Int
    var uin: Long? = null
    var device_id: String? = null
    var type: Int? = null
    var vid: Long? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("func", func)
        json.put("uin", uin)
        json.put("device_id", device_id)
        json.put("type", type)
        json.put("vid", vid)
        // The nested base is serialized through its own genJsonObject; a null base is put as null.
        json.put("base", base?.genJsonObject())
        return json
    }
}
