/*
 * Pairs a surl string with an Attendee and builds a JSON body, nesting the attendee's own
 * genJsonObject result, or null when the attendee is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm.Attendee

class ReplySUrlReq : BaseReq() {

    var surl: String? = null

    var attendee: Attendee? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["surl"] = surl
        body["attendee"] = attendee?.genJsonObject()
        return body
    }
}
