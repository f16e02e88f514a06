/*
 * Holds a list of awards plus a hide flag for the whole section; genJsonObject turns each Award
 * into its own JSON object and collects them in a JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeAwards: BaseReq() {

    var award_list: ArrayList<Award>? = null
    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // A null list leaves award_list out entirely, while an empty list still writes an empty
        // array; for example, two awards give a two-element array in list order.
        award_list?.let { list ->
            val jsonArray = JSONArray()
            for (kv in list) {
                jsonArray.add(kv.genJsonObject())
            }
            jsonObject["award_list"] = jsonArray
        }
        jsonObject["is_hide"] = is_hide

        return jsonObject
    }

    /**
     * Each award has its own is_hide besides the section flag, and its id and src_id are written
     * as given.
     */
    class Award : BaseReq() {
        var id: Long ? = null
        var name: String ? = null
        var time:  Long ? = null
        var is_hide:  Boolean ? = null
        var src_id:  Long ? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()

            jsonObject["id"] = id
            jsonObject["name"] = name
            jsonObject["time"] = time
            jsonObject["is_hide"] = is_hide
            jsonObject["src_id"] = src_id

            return jsonObject
        }
    }
}
