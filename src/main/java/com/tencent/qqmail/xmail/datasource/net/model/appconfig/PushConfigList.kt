/*
 * Wraps a list of PushConfig entries and serializes it as a JSON array of their JSON objects under
 * push_config_list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PushConfigList : BaseReq() {
    var push_config_list: ArrayList<PushConfig>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the key out entirely, but an empty list yields an empty array.
        // Entries keep their list order.
        push_config_list?.let {
            val jsonArray = JSONArray()
            it.forEach { obj -> jsonArray.add(obj.genJsonObject()) }
            jsonObject.put("push_config_list", jsonArray)
        }
        return jsonObject
    }
}
