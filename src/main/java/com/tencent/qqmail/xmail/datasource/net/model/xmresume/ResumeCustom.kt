/*
 * Models a user-defined resume section as a list of title and content pairs plus a hide flag for
 * the whole section. It is serialised by turning each KeyValue into a JSON object inside a JSON
 * array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeCustom: BaseReq() {

    var kv_list: ArrayList<KeyValue>? = null
    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // A null kv_list omits the key; an empty one still writes an empty array.
        kv_list?.let { list ->
            val jsonArray = JSONArray()
            for (kv in list) {
                jsonArray.add(kv.genJsonObject())
            }
            jsonObject["kv_list"] = jsonArray
        }
        jsonObject["is_hide"] = is_hide

        return jsonObject
    }

    /**
     * Each pair carries its own is_hide, id and src_id, so single items can be marked hidden
     * separately from the section flag.
     */
    class KeyValue : BaseReq() {
        var id: Long ? = null
        var title: String ? = null
        var content: String ? = null
        var is_hide:  Boolean ? = null
        var src_id:  Long ? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()

            jsonObject["id"] = id
            jsonObject["title"] = title
            jsonObject["content"] = content
            jsonObject["is_hide"] = is_hide
            jsonObject["src_id"] = src_id

            return jsonObject
        }
    }
}
