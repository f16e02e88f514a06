/*
 * Builds a reply body for a calendar event, nesting the JSON of a CalendarIdInfo and an Attendee
 * under the cal_id and attendee keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm.Attendee

class ReplyReq : BaseReq() {

    var enc: Int? = null

    var cal_id: CalendarIdInfo? = null

    var attendee: Attendee? = null

    var no_response: Boolean? = null

    var calendar: String? = null

    var lang: String? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["enc"] = enc
        // A null cal_id or attendee leaves that key mapped to null rather than absent, and the
        // nested objects are rebuilt on every call.
        body["cal_id"] = cal_id?.genJsonObject()
        body["attendee"] = attendee?.genJsonObject()
        body["no_response"] = no_response
        body["calendar"] = calendar
        body["lang"] = lang
        return body
    }
}
