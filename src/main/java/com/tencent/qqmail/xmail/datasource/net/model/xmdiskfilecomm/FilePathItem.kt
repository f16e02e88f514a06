/*
 * Wraps a list of path pairs and writes it as a "pair_items" JSON array, one entry per pair's own
 * JSON; DocPathInfo nests these objects in its "items" array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FilePathItem : BaseReq() {
    var pair_items: ArrayList<FilePathPair>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        pair_items?.run {
            val jsonArray = JSONArray()
            forEach {
                jsonArray.add(it.genJsonObject())
            }
            jsonObj["pair_items"] = jsonArray
        }
        return jsonObj
    }
}
