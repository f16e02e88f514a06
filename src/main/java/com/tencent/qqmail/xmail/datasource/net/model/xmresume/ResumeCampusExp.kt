/*
 * Models the campus-experience section as a list of entries plus a hide flag for the whole
 * section. genJsonObject maps each CampusExp to JSON in list order. Each entry in turn maps its
 * DescInfo list into a nested array, so the output has two levels of arrays.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeCampusExp : BaseReq() {

    var campus_list: ArrayList<CampusExp>? = null
    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // Leaving out the key when the list is null differs from the scalar fields, which are
        // written even when null.
        campus_list?.let { list ->
            val jsonArray = JSONArray()
            for (kv in list) {
                jsonArray.add(kv.genJsonObject())
            }
            jsonObject["campus_list"] = jsonArray
        }
        jsonObject["is_hide"] = is_hide

        return jsonObject
    }

    /**
     * One campus role: start_time and end_time are Long values passed through unchanged, with no
     * check that the start comes before the end.
     */
    class CampusExp : BaseReq() {
        var id:  Long ? = null
        var start_time: Long ? = null
        var end_time: Long ? = null
        var dep_name: String ? = null
        var role: String ? = null
        var org_name: String ? = null
        var is_hide:  Boolean ? = null
        /**
         * desc is a list rather than a single text, so one entry can hold several titled
         * paragraphs.
         */
        var desc: ArrayList<DescInfo> ? = null
        var src_id:  Long ? = null
        var update_time: Long ? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()

            jsonObject["id"] = id
            jsonObject["start_time"] = start_time
            jsonObject["end_time"] = end_time
            jsonObject["dep_name"] = dep_name
            jsonObject["role"] = role
            // As with campus_list, a null desc omits the key and an empty one gives an empty
            // array; for example, two DescInfo items yield two objects, each with desc_title and
            // desc.
            desc?.let { list ->
                val jsonArray = JSONArray()
                for (kv in list) {
                    jsonArray.add(kv.genJsonObject())
                }
                jsonObject["desc"] = jsonArray
            }
            jsonObject["org_name"] = org_name
            jsonObject["is_hide"] = is_hide
            jsonObject["src_id"] = src_id
            jsonObject["update_time"] = update_time

            return jsonObject
        }
    }
}
