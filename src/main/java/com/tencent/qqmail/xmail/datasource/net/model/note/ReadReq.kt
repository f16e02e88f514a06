/*
 * Builds the JSON body of a read request from the common request base plus a list of note ids,
 * copied one string at a time into a "noteid" array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ReadReq : BaseReq() {
    var base: XMAppReqBase?= null
    var noteid: ArrayList<String>?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // The base key is always written and holds null when no base is set.
        jsonObject["base"] = base?.genJsonObject()
        var array = JSONArray()
        // Unlike base, noteid is left out when the list is null; an empty list gives an empty
        // array.
        noteid?.run {
            forEach {
                array.add(it)
            }
            jsonObject["noteid"] = array
        }
        return jsonObject
    }
}
