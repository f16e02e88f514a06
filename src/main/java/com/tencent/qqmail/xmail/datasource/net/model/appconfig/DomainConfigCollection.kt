/*
 * Wraps a list of DomainConfig and serializes it as the config array, building each element with
 * that DomainConfig's genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DomainConfigCollection : BaseReq() {
    var config: ArrayList<DomainConfig>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // With a null list the result is an empty object that has no config key.
            this@DomainConfigCollection.config?.let {
                put("config", JSONArray().apply {
                    for (item in it) {
                        add(item.genJsonObject())
                    }
                })
            }
        }
    }
}
