/*
 * Converts one mail filter into JSON: its id and on/off flag, plus lists of RuleInfo conditions
 * and ActionInfo actions. Each item in the lists is converted through its own genJsonObject into a
 * JSONArray.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FilterInfo: BaseReq() {

    var id: Long? = null
    var is_open: Boolean? = null
    var rule: ArrayList<RuleInfo>? = null
    var action: ArrayList<ActionInfo>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("is_open", is_open)

            // A null list leaves its key out, while an empty list writes an empty array. id and
            // is_open are put even when null.
            rule?.let {
                val array = JSONArray()
                for (rule in it) {
                    array.add(rule.genJsonObject())
                }

                put("rule", array)
            }

            action?.let {
                val array = JSONArray()
                for (action in it) {
                    array.add(action.genJsonObject())
                }

                put("action", array)
            }
        }
    }

}
