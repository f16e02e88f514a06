/*
 * Builds a delete request from a function code and a list of file ids.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DelReq: BaseReq() {

    var func: Int? = null
    var file_id: ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            // file_id is copied element by element into a JSONArray in list order and added only
            // when non-null. A null list leaves no file_id key, and an empty one gives an empty
            // array.
            file_id?.let {
                val jsonArray = JSONArray()
                it.forEach { id ->
                    jsonArray.add(id)
                }
                put("file_id", jsonArray)
            }
        }
    }
}
