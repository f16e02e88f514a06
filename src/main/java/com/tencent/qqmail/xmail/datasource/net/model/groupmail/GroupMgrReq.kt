/*
 * Builds a group management request from a list of group ids, four Boolean settings and enc, all
 * copied into a new JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupMgrReq : BaseReq() {

    var enc: Int? = null
    var group_id_list: ArrayList<Long>? = null
    var open: Boolean? = null
    var reject: Boolean? = null
    var notify: Boolean? = null
    var unread_on_reply: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["enc"] = enc
        val arrayList = group_id_list
        // The ids are copied one by one into a JSONArray; a null list omits the key, whereas null
        // Booleans are still written as null entries.
        if(arrayList != null) {
            val jsonArrayList = JSONArray()
            arrayList.forEach{
                jsonArrayList.add(it)
            }
            jsonObject["group_id_list"] = jsonArrayList
        }
        jsonObject["open"] = open
        jsonObject["reject"] = reject
        jsonObject["notify"] = notify
        jsonObject["unread_on_reply"] = unread_on_reply
        return jsonObject
    }
}
