/*
 * Email-type reply carrying a list of EmailTypeInfo rules, each an id plus type, value, mode and
 * key strings. Serialization goes from the outer genJsonObject into each rule's genJsonObject,
 * which writes its five fields as plain values under keys matching the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QueryemailtypeRsp : BaseReq() {
    var type_info : ArrayList<EmailTypeInfo>? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        // When type_info is null the key is omitted. An empty list still writes an empty array,
        // and three rules give three objects in list order.
        if (this.type_info != null) {
            val jsonArray = JSONArray()
            for (obj in this.type_info!!) {
                jsonArray.add(obj.genJsonObject())
            }
            obj.put("type_info", jsonArray)
        }
        return obj
    }

    class EmailTypeInfo : BaseReq() {
        /**
         * 规则id
         */
        var id : Long? = null

        /**
         * 邮箱类型
         */
        var type : String? = null

        /**
         * 规则信息
         */
        var rule_value : String? = null

        /**
         * 规则模式
         */
        var rule_mode : String? = null

        /**
         * 规则KEY
         */
        var rule_key : String? = null

        override fun genJsonObject(): JSONObject {
            val obj = JSONObject()
            obj.put("id", this.id)
            obj.put("type", this.type)
            obj.put("rule_value", this.rule_value)
            obj.put("rule_mode", this.rule_mode)
            obj.put("rule_key", this.rule_key)
            return obj
        }
    }

}
