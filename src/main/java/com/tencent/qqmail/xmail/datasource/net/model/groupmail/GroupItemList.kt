/*
 * Serializes a list of GroupItem as a JSON array of each item's own object, kept in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupItemList : BaseReq() {

    var list: ArrayList<GroupItem>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        val arrayList = list
        // A null list leaves the "list" key out entirely, while an empty list yields an empty
        // array.
        if(arrayList != null) {
            val jsonArrayList = JSONArray()
            arrayList.forEach{
                jsonArrayList.add(it.genJsonObject())
            }
            jsonObject["list"] = jsonArrayList
        }
        return jsonObject
    }
}
