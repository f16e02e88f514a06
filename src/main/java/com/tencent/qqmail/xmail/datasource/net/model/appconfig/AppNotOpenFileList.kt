/*
 * Wraps a list of AppNotOpenFile entries. genJsonObject serialises them into one JSON array under
 * "list".
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppNotOpenFileList : BaseReq() {
    var list: ArrayList<AppNotOpenFile>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        if (list != null) {
            val listArray = JSONArray()
            // Each entry's own genJsonObject supplies its element, so every entry nests its
            // mimetype array. A null list omits the key.
            for (obj in list!!) {
                listArray.add(obj.genJsonObject())
            }
            jsonObj["list"] = listArray
        }
        return jsonObj
    }
}
