/*
 * Holds a reminder's settings as nullable fields and writes them into a JSON object under keys
 * spelled like the fields; ScheduleData nests that object under its reminder key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Reminder : BaseReq() {

    var type: Int? = null
    var link_title: String? = null
    var link_object: String? = null
    var minute_offset: Int? = null
    var public_minute_offset: Int? = null
    var rule_id: Int? = null
    var magic: Int? = null

    /**
     * All seven keys are written on every call, including those whose field is still null.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("link_title", link_title)
        jsonObject.put("link_object", link_object)
        jsonObject.put("minute_offset", minute_offset)
        jsonObject.put("public_minute_offset", public_minute_offset)
        jsonObject.put("rule_id", rule_id)
        jsonObject.put("magic", magic)
        return jsonObject
    }
}
