/*
 * Holds three optional identifier strings and turns them into a flat JSON object, which ReplyReq
 * nests under its cal_id key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CalendarIdInfo : BaseReq() {

    var relative_id: String? = null
    var id: String? = null
    var uid: String? = null

    override fun genJsonObject(): JSONObject {
        // All three keys are put even when a field is null.
        val body = JSONObject()
        body["relative_id"] = relative_id
        body["id"] = id
        body["uid"] = uid
        return body
    }

}
