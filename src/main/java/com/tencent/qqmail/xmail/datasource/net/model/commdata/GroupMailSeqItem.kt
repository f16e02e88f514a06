/*
 * Represents one message in a group thread, with its sender as an EmailItem and two attachment
 * lists. It serializes into a JSON object in which the sender becomes a nested object and each
 * list becomes an array of its items' JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupMailSeqItem : BaseReq() {

    var ret: Int? = null

    var sequence: Long? = null

    var content: String? = null

    var from: EmailItem? = null

    var create_time: Long? = null

    var normal_attach: ArrayList<NormalAttachItem>? = null

    var big_attach: ArrayList<BigAttachItem>? = null

    var new_after_quit: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["ret"] = ret
        jsonObject["sequence"] = sequence
        jsonObject["content"] = content
        // A null sender still writes the from key, with a null value.
        jsonObject["from"] = from?.genJsonObject()
        jsonObject["create_time"] = create_time
        // Both attachment lists are added only when non-null, so an item with no lists lacks those
        // keys; an empty list still writes an empty array.
        normal_attach?.let {
            val jsonArray = JSONArray()
            for (unit in it) {
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["normal_attach"] = jsonArray
        }
        big_attach?.let {
            val jsonArray = JSONArray()
            for (unit in it) {
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["big_attach"] = jsonArray
        }
        jsonObject["new_after_quit"] = new_after_quit
        return jsonObject
    }
}
