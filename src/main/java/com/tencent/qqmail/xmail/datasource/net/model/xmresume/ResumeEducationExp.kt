/*
 * Builds the JSON body for a resume's education section. The outer object holds a hide flag and a
 * list of EducationExp entries, and genJsonObject walks that list in order, nesting each entry's
 * own JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeEducationExp : BaseReq() {

    var education_list: ArrayList<EducationExp>? = null

    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // The list key is written only when the list is set. A null list leaves "education_list"
        // out, while an empty list gives an empty array.
        education_list?.let {
            val list = JSONArray()
            for (item in it) {
                list.add(item.genJsonObject())
            }
            json["education_list"] = list
        }
        // Unlike the list, this key is always put, holding null when unset.
        json["is_hide"] = is_hide
        return json
    }

    class EducationExp : BaseReq() {

        var end_time: Long? = null

        var is_hide: Boolean? = null

        var degree: String? = null

        var src_id: Long? = null

        var start_time: Long? = null

        var update_time: Long? = null

        var credit_point: String? = null

        var credit_rank: String? = null

        var id: Long? = null

        var major: String? = null

        var school: String? = null

        /**
         * All eleven fields are put under keys equal to their names, nulls included, so a fresh
         * entry yields eleven null-valued keys.
         */
        override fun genJsonObject(): JSONObject {
            val json = JSONObject()
            json["end_time"] = end_time
            json["is_hide"] = is_hide
            json["degree"] = degree
            json["src_id"] = src_id
            json["start_time"] = start_time
            json["update_time"] = update_time
            json["credit_point"] = credit_point
            json["credit_rank"] = credit_rank
            json["id"] = id
            json["major"] = major
            json["school"] = school
            return json
        }
    }
}
