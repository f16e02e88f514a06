/*
 * Turns note brief infos found by a search into a JSON object, serializing each element through
 * its own genJsonObject into an "infos" array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteBriefInfo

class SearchRsp : BaseReq() {
    var infos: ArrayList<NoteBriefInfo>?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        var array = JSONArray()
        // A null list leaves the key out; an empty list writes an empty array.
        infos?.run {
            forEach {
                array.add(it.genJsonObject())
            }
            jsonObject["infos"] = array
        }
        return jsonObject
    }
}
