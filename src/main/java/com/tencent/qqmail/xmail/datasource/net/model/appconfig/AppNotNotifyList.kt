/*
 * Wraps a list of AppNotNotify entries. genJsonObject serialises them into a single JSON array
 * under "list".
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppNotNotifyList : BaseReq() {
    var list: ArrayList<AppNotNotify>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        if (list != null) {
            val listArray = JSONArray()
            // Each entry goes through its own genJsonObject, so the array holds nested JSON
            // objects. A null list omits the key.
            for (obj in list!!) {
                listArray.add(obj.genJsonObject())
            }
            jsonObj["list"] = listArray
        }
        return jsonObj
    }
}
