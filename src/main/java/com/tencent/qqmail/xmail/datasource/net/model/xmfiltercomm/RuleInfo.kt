/*
 * Converts one filter condition into JSON: a rule type code, an operator code and a list of string
 * operands.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class RuleInfo: BaseReq() {

    var type: Int? = null
    var op: Int? = null// 1包含；2不包含；3大于等于；4小于
    var data: ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("type", type)
            put("op", op)

            // The strings are added to the array as they are. A null list leaves the data key out,
            // while type and op are always put.
            data?.let {
                val array = JSONArray()
                for (data in it) {
                    array.add(data)
                }

                put("data", array)
            }
        }
    }

}
