package com.tencent.qqmail.xmail.datasource.net.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * The device manager's answer to a NewdevicemgrReq: the devices of the account.
 */
class NewdevicemgrRsp : BaseReq() {
    var info: ArrayList<NewdeviceInfo>? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        info?.let { json.put("info", JSONArray().apply { it.forEach { item -> add(item.genJsonObject()) } }) }
        return json
    }
}
