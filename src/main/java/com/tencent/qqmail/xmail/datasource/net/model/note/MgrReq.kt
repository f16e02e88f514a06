/*
 * Request that applies one management operation to a set of notes by id, with a target catalog id
 * when moving. genJsonObject puts base and func, copies noteids into an array only when the list
 * is set, then puts cataid even when it is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class MgrReq: BaseReq() {
    var base: XMAppReqBase? = null
    var func: Int? = null
    var noteids: ArrayList<String>? = null
    var cataid: Long? = null // func = 4 时需要

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func

        // Ids are copied as strings in list order. An empty list still produces an empty noteids
        // array.
        noteids?.let {
            val jsonArray = JSONArray()
            for (item in it) {
                jsonArray.add(item)
            }
            jsonObject["noteids"] = jsonArray
        }

        jsonObject["cataid"] = cataid
        return jsonObject
    }
}
