/*
 * Serializes a record of start, end, creation and reply times, body, location, categories and
 * integer status codes to a fastjson object. Every scalar key is put even when its field is null.
 * Only categories, the one list, is left out when null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

/**
 * Within this package the simple name Exception refers to this class, not kotlin.Exception. Code
 * here that needs the throwable type must use the qualified name.
 */
class Exception: BaseReq() {
    var deleted: Boolean? = null
    var start_time: Long? = null
    var end_time: Long? = null
    var body: String? = null
    var body_type: Int? = null
    var reminder_minute_offset: Int? = null
    var create_time: Long? = null
    var subject: String? = null
    var exception_start_time: Long? = null
    var location: String? = null
    var categories: ArrayList<String>? = null
    var response_type: Int? = null
    var appointment_reply_time: Long? = null
    var busy_status: Int? = null
    var sensitivity: Int? = null
    var meeting_status: Int? = null
    var all_day_event: Boolean? = null
    var location_url: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("deleted",deleted)
            put("start_time", start_time)
            put("end_time", end_time)
            put("body", body)
            put("body_type", body_type)
            put("reminder_minute_offset", reminder_minute_offset)
            put("create_time", create_time)
            put("subject", subject)
            put("exception_start_time", exception_start_time)
            put("location", location)
            // Each category string is added to a new JSONArray. An empty list still writes an
            // empty array under categories.
            if(categories != null){
                put("categories", JSONArray().apply {
                    categories!!.forEach {
                        add(it)
                    }
                })
            }
            put("response_type", response_type)
            put("appointment_reply_time", appointment_reply_time)
            put("busy_status", busy_status)
            put("sensitivity", sensitivity)
            put("meeting_status", meeting_status)
            put("all_day_event", all_day_event)
            put("location_url", location_url)
        }
    }
}
