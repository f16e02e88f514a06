/*
 * Gathers one calendar entry's fields and turns them into a single JSON object for a request. Most
 * fields are nullable scalars copied across under the same key; Repeat and Reminder contribute
 * their own nested objects through genJsonObject, and the three lists become JSON arrays. Several
 * integer fields hold codes that the sibling enums in this package can translate through their get
 * lookups, which return null for unknown numbers.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ScheduleData : BaseReq() {

    var folder_id: Long? = null  // Key to get folder instance
    var folder_uid: String? = null  // folderuid
    var id: String? = null  // Event id
    var timezone: Long? = null  // Timezone offset
    var start_time: Long? = null
    var end_time: Long? = null
    var component_type: Int? = null  // VEVENT or VTODO
    var subject: String? = null  // Event's subject
    var body: String? = null  // optional
    var location: String? = null  // optional
    var relative_id: String? = null  // Id of relative event
    var repeat: Repeat? = null  // null if is not a repeat entry
    var reminder: Reminder? = null  // null if no reminder
    var all_day_event: Boolean? = null  // this is an allday event
    var organizer_name: String? = null  // optional
    var organizer_email: String? = null  // optional
    var attendees: ArrayList<Attendee>? = null  // attendee list
    var categories: ArrayList<String>? = null  // category strings

    /**
     * Decode with ResponseType[response_type]; for example 3 gives KRESPONSEACCEPT, while an
     * unlisted number gives null.
     */
    var response_type: Int? = null  // one of ResponseType values

    var response_requested: Boolean? = null
    var appointment_reply_time: Long? = null
    var calendar_type: Int? = null  // 0 : 公历 1 : 农历
    var busy_status: Int? = null  // occupied or free

    var sensitivity: Int? = null  // one of Sensitivity values

    var meeting_status: Int? = null  // one of MeetingStatus values
    var body_type: Int? = null  // 邮件内容类型
    var uid: String? = null  // calendar iCalUid
    var alarm_raw: String? = null  // iCal VAlarm
    var timezone_raw: String? = null  // raw time zone field
    var from_qqmail: Boolean? = null  // 是否是qq邮箱邮件
    var location_url: String? = null  // 地点url
    /**
     * Method[method] maps 0 to 8 back to constants, with KUNKNOWNMETHOD at 0 and null for anything
     * else.
     */
    var method: Int? = null  // vcalendar's method

    var attach_name_list: ArrayList<String>? = null

    var sequence: Long? = null // calendar's sequence


    /**
     * Every scalar key is written on each call, null or not; repeat and reminder pass null to put
     * when absent and otherwise their own genJsonObject result.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("folder_id", folder_id)
        jsonObject.put("folder_uid", folder_uid)
        jsonObject.put("id", id)
        jsonObject.put("timezone", timezone)
        jsonObject.put("start_time", start_time)
        jsonObject.put("end_time", end_time)
        jsonObject.put("component_type", component_type)
        jsonObject.put("subject", subject)
        jsonObject.put("body", body)
        jsonObject.put("location", location)
        jsonObject.put("relative_id", relative_id)
        jsonObject.put("repeat", repeat?.genJsonObject())
        jsonObject.put("reminder", reminder?.genJsonObject())
        jsonObject.put("all_day_event", all_day_event)
        jsonObject.put("organizer_name", organizer_name)
        jsonObject.put("organizer_email", organizer_email)
        // attendees, categories and attach_name_list differ from the scalars: their keys are added
        // only when the list exists, so a null list leaves the key out while an empty list gives
        // an empty array.
        if (attendees != null) {
            val array = JSONArray()
            // Each attendee supplies its own JSON object, so the array holds nested objects in
            // list order.
            attendees?.forEach({ a -> array.add(a.genJsonObject()) })
            jsonObject.put("attendees", array)
        }
        if (categories != null) {
            val array = JSONArray()
            // Category strings go in as plain array elements, unchanged and in list order.
            categories?.forEach({ e -> array.add(e) })
            jsonObject.put("categories", array)
        }
        jsonObject.put("response_type", response_type)
        jsonObject.put("response_requested", response_requested)
        jsonObject.put("appointment_reply_time", appointment_reply_time)
        jsonObject.put("calendar_type", calendar_type)
        jsonObject.put("busy_status", busy_status)
        jsonObject.put("sensitivity", sensitivity)
        jsonObject.put("meeting_status", meeting_status)
        jsonObject.put("body_type", body_type)
        jsonObject.put("uid", uid)
        jsonObject.put("alarm_raw", alarm_raw)
        jsonObject.put("timezone_raw", timezone_raw)
        jsonObject.put("from_qqmail", from_qqmail)
        jsonObject.put("location_url", location_url)
        jsonObject.put("method", method)
        // Attachment names are handled like categories: plain strings in list order, with the key
        // omitted when the list is null.
        if (attach_name_list != null) {
            val array = JSONArray()
            attach_name_list?.forEach({ e -> array.add(e) })
            jsonObject.put("attach_name_list", array)
        }
        jsonObject.put("sequence", sequence)
        return jsonObject
    }

}
