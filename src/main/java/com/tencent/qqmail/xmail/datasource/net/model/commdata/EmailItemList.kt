/*
 * Wraps a list of EmailItem and serializes it as an object whose item key holds an array of each
 * entry's JSON, in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailItemList : BaseReq() {

    var item: ArrayList<EmailItem>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the item key out entirely, while an empty list gives an empty array.
        item?.let {
            val jsonArray = JSONArray()
            for (unit in it) {
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["item"] = jsonArray
        }
        return jsonObject
    }
}
