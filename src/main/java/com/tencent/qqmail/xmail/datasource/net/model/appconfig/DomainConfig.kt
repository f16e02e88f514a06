/*
 * Describes one domain's settings and serializes them into a single JSON object. The settings are
 * two cloud-support flags, the default receive and send type numbers, the domain name, a list of
 * EmailProtocolConfig and a list of Long values for fit_add_account_entry. Each
 * EmailProtocolConfig supplies its own JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DomainConfig : BaseReq() {
    var use_cloud_support: Boolean? = null
    var default_recv_type: Int? = null
    var default_send_type: Int? = null
    var available_proto_config: ArrayList<EmailProtocolConfig>? = null
    var domain: String? = null
    var fit_add_account_entry: ArrayList<Long>? = null
    var cloud_support_switch_editable: Boolean? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("use_cloud_support", use_cloud_support)
            put("default_recv_type", default_recv_type)
            put("default_send_type", default_send_type)
            // Both lists follow the same rule: a null list leaves the key out, while an empty list
            // still writes an empty array.
            this@DomainConfig.available_proto_config?.let {
                put("available_proto_config", JSONArray().apply {
                    for (item in it) {
                        add(item.genJsonObject())
                    }
                })
            }
            put("domain", domain)
            // The Long values are added as they are, so this array holds numbers rather than
            // nested objects.
            this@DomainConfig.fit_add_account_entry?.let {
                put("fit_add_account_entry", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            put("cloud_support_switch_editable", cloud_support_switch_editable)
        }
    }
}
