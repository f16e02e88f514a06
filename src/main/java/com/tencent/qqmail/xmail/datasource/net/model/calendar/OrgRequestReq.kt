/*
 * Describes an organizer request with a sender, a recipient list, time-zone numbers and a calendar
 * string, and flattens it into one JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class OrgRequestReq : BaseReq() {

    var func: Int? = null

    var from: String? = null

    var to: ArrayList<String>? = null

    var save_to_send: Boolean? = null

    var time_zone: Int? = null

    var time_zone_dst: Int? = null

    var calendar: String? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["func"] = func
        body["from"] = from

        // Unlike the scalar fields, which always get a key even when null, "to" is added only when
        // the list is non-null, and an empty list yields an empty array.
        to?.let {
            val toArr = JSONArray()
            it.forEach { key ->
                toArr.add(key)
            }
            body["to"] = toArr
        }

        body["save_to_send"] = save_to_send
        body["time_zone"] = time_zone
        body["time_zone_dst"] = time_zone_dst
        body["calendar"] = calendar
        return body
    }
}
