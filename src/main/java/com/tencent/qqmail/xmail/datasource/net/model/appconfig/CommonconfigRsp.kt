/*
 * Holds the answer to a config query: a list of ResponseField entries, a gmail error text and a
 * misc flag. Each entry carries a type number, a new version string and any payloads that apply.
 * Serializing goes down through DomainConfigCollection, GmailProxy and PushConfigList by calling
 * each one's own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CommonconfigRsp : BaseReq() {
    var response: ArrayList<ResponseField>? = null
    var gmail_error_message: String? = null
    var misc_flag: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // The response array is written only when the list is non-null; gmail_error_message
            // and misc_flag are always put, even as null.
            this@CommonconfigRsp.response?.let {
                put("response", JSONArray().apply {
                    for (item in it) {
                        add(item.genJsonObject())
                    }
                })
            }
            put("gmail_error_message", gmail_error_message)
            put("misc_flag", misc_flag)
        }
    }

    class ResponseField : BaseReq() {
        var available: Boolean? = null
        var new_config_version: String? = null
        var config_type: Int? = null
        var domain_config_collection: DomainConfigCollection? = null
        var gmail_proxy: GmailProxy? = null
        var enable_wx_login: Boolean? = null
        var push_config_list: PushConfigList? = null
        var qqlogin_2_xmail_range: Int? = null

        /**
         * A null nested payload is stored as a null value, so all eight keys are present in the
         * output.
         */
        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("available", available)
                put("new_config_version", new_config_version)
                put("config_type", config_type)
                put("domain_config_collection", domain_config_collection?.genJsonObject())
                put("gmail_proxy", gmail_proxy?.genJsonObject())
                put("enable_wx_login", enable_wx_login)
                put("push_config_list", push_config_list?.genJsonObject())
                put("qqlogin_2_xmail_range", qqlogin_2_xmail_range)
            }
        }
    }
}
