/*
 * A top-level container that turns each UinConfig into its JSON object and gathers them, in order,
 * under uin_configs.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UinConfigList : BaseReq() {
    var uin_configs: ArrayList<UinConfig>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null list drops the key, and nothing else is written, leaving an empty object.
            uin_configs?.let { configs ->
                put("uin_configs", JSONArray().apply {
                    configs.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }
}
