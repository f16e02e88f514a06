/*
 * Builds the request that reports handled push configurations. It holds a common XMAppReqBase
 * header and a list of PushConfigHandle entries, and each part is serialized through its own
 * genJsonObject into one JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class PushconfighandleReq : BaseReq() {
    var base: XMAppReqBase? = null
    var handle_list: ArrayList<PushConfigHandle>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null base is stored as a null entry, unlike a null handle_list below, which leaves its
        // key out.
        jsonObject.put("base", base?.genJsonObject())
        handle_list?.let {
            val jsonArray = JSONArray()
            it.forEach { obj -> jsonArray.add(obj.genJsonObject()) }
            jsonObject.put("handle_list", jsonArray)
        }
        return jsonObject
    }
}
