/*
 * Turns a list of detailed note infos into a JSON object by serializing each element through its
 * own genJsonObject into a "list" array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteDetailInfo

class ReadRsp : BaseReq() {
    var list: ArrayList<NoteDetailInfo>?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        var array = JSONArray()
        // A null list omits the key entirely, while an empty list writes an empty array.
        list?.run {
            forEach {
                array.add(it.genJsonObject())
            }
            jsonObject["list"] = array
        }
        return jsonObject
    }
}
