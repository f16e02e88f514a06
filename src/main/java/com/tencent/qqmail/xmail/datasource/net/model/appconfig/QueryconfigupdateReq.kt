/*
 * Builds the config update query from the common header, a list of RequestField entries, a call
 * scene, popularize extras, account setting versions and a UinConfigList. genJsonObject nests each
 * part by calling that part's own genJsonObject. The two lists are omitted when null, while the
 * single nested objects and call_scene become null entries.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class QueryconfigupdateReq : BaseReq() {
    var base: XMAppReqBase? = null
    var request_list: ArrayList<RequestField>? = null
    /**
     * This field is a Long here, unlike the Int call_scene in QueryAmsADReq.
     */
    var call_scene: Long? = null
    var pop_extra: PopularizeReqExtraParam? = null
    var user_setting_extra: ArrayList<AccountSettingVersion>? = null
    var uin_config_list: UinConfigList? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("base", base?.genJsonObject())
        // A non-null but empty list still writes an empty request_list array.
        request_list?.let {
            val jsonArray = JSONArray()
            it.forEach { obj -> jsonArray.add(obj.genJsonObject()) }
            jsonObject.put("request_list", jsonArray)
        }
        jsonObject.put("call_scene", call_scene)
        jsonObject.put("pop_extra", pop_extra?.genJsonObject())
        user_setting_extra?.let {
            val jsonArray = JSONArray()
            it.forEach { obj -> jsonArray.add(obj.genJsonObject()) }
            jsonObject.put("user_setting_extra", jsonArray)
        }
        jsonObject.put("uin_config_list", uin_config_list?.genJsonObject())
        return jsonObject
    }

    /**
     * One requested config, pairing its type code with a current version string. Both are written
     * even when null.
     */
    class RequestField : BaseReq() {
        var config_type: Int? = null
        var cur_config_version: String? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("config_type", config_type)
            jsonObject.put("cur_config_version", cur_config_version)
            return jsonObject
        }
    }
}
