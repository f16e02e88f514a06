/*
 * Describes the configuration of one account: its uin and email plus a list of ConfigItem entries.
 * Each entry carries a numeric type, a time string, enable and deleted flags, and tip text.
 * genJsonObject writes the scalar fields first. Then, if the list is present, it adds the array
 * built from each item's own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UinConfig : BaseReq() {
    var uin: Long? = null

    var email: String? = null

    var configs: ArrayList<ConfigItem>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("uin", uin)
            put("email", email)
            // A null configs list leaves the key out, and an empty list writes an empty array.
            configs?.let { list ->
                put("configs", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }

    class ConfigItem : BaseReq() {
        var type: Int? = null

        /**
         * This is kept as a string and is not parsed or checked here.
         */
        var config_time: String? = null

        var enable: Boolean? = null

        var tips: String? = null

        var deleted: Boolean? = null

        /**
         * Every field is put, including null ones, so all five keys are in the map.
         */
        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("type", type)
                put("config_time", config_time)
                put("enable", enable)
                put("tips", tips)
                put("deleted", deleted)
            }
        }
    }
}
