/*
 * Builds a JSON object with a "time" value and an "items" array of each FilePathItem's own JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DocPathInfo : BaseReq() {
    var items: ArrayList<FilePathItem>? = null
    var time: Long? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null list omits the "items" key, while an empty list gives an empty array.
        items?.run {
            val jsonArray = JSONArray()
            forEach {
                jsonArray.add(it.genJsonObject())
            }
            jsonObj["items"] = jsonArray
        }
        jsonObj["time"] = time
        return jsonObj
    }
}
