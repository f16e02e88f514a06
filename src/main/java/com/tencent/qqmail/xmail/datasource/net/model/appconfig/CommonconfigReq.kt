/*
 * Builds a config query that sends the base block, the device_info, dt_id and ip strings, and one
 * entry for each config being asked about. Each RequestField pairs a config_type number with a
 * cur_config_version string. The outer genJsonObject calls each entry's own genJsonObject to fill
 * the request_list array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CommonconfigReq : BaseReq() {
    var base: XMAppReqBase? = null
    var request_list: ArrayList<RequestField>? = null
    var device_info: String? = null
    var dt_id: String? = null
    var ip: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            // A null request_list leaves the key out, while an empty list sends an empty array.
            this@CommonconfigReq.request_list?.let {
                put("request_list", JSONArray().apply {
                    for (item in it) {
                        add(item.genJsonObject())
                    }
                })
            }
            put("device_info", device_info)
            put("dt_id", dt_id)
            put("ip", ip)
        }
    }

    class RequestField : BaseReq() {
        var cur_config_version: String? = null
        var config_type: Int? = null

        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("config_type", config_type)
                put("cur_config_version", cur_config_version)
            }
        }
    }
}
