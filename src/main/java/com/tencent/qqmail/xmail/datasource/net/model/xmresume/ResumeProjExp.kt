/*
 * Builds the JSON for a resume's project section. The outer object holds a hide flag and a list of
 * ProjExp entries, and each entry serializes itself and then its own list of DescInfo items,
 * giving three levels of nesting.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeProjExp : BaseReq() {

    var proj_list: ArrayList<ProjExp>? = null

    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // Only a non-null list adds "proj_list"; an empty list yields an empty array.
        proj_list?.let {
            val list = JSONArray()
            for (item in it) {
                list.add(item.genJsonObject())
            }
            json["proj_list"] = list
        }
        json["is_hide"] = is_hide
        return json
    }

    class ProjExp : BaseReq() {

        var is_hide: Boolean? = null

        var start_time: Long? = null

        var end_time: Long? = null

        var org_name: String? = null

        var update_time: Long? = null

        var role: String? = null

        var project_name: String? = null

        var src_id: Long? = null

        var id: Long? = null

        var desc: ArrayList<DescInfo>? = null

        /**
         * Scalar fields are always put, null or not. "desc" appears only when the description list
         * is set, with each DescInfo becoming one array element in list order.
         */
        override fun genJsonObject(): JSONObject {
            val json = JSONObject()
            json["start_time"] = start_time
            json["end_time"] = end_time
            json["project_name"] = project_name
            json["role"] = role
            desc?.let {
                val list = JSONArray()
                for (item in it) {
                    list.add(item.genJsonObject())
                }
                json["desc"] = list
            }
            json["org_name"] = org_name
            json["is_hide"] = is_hide
            json["src_id"] = src_id
            json["update_time"] = update_time
            json["id"] = id
            return json
        }
    }
}
