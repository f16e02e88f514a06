/*
 * Builds the JSON form of a list of message infos plus a uin. Each MsgInfo entry becomes its own
 * JSON object through its genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SetsysbookstatusRsp : BaseReq() {
    var new_msg_infos: ArrayList<MsgInfo>? = null

    var uin: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null list leaves the new_msg_infos key out, but an empty list still writes an
            // empty array.
            new_msg_infos?.let { infos ->
                put("new_msg_infos", JSONArray().apply {
                    infos.forEach { add(it.genJsonObject()) }
                })
            }
            put("uin", uin)
        }
    }
}
