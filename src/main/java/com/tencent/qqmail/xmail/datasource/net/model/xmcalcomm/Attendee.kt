/*
 * Serializes one attendee's name, email and integer-coded attributes to a fastjson object. Every
 * key is put even when its field is null, and the Int fields are passed through with no range
 * check.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Attendee: BaseReq() {
    var name: String? = null
    var email: String? = null
    var status: Int? = null
    var role: Int? = null
    var rsvp: Boolean? = null
    var way: Int? = null
    var acceptonce: Int? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("email", email)
            put("status", status)
            put("role", role)
            put("rsvp", rsvp)
            put("way", way)
            put("acceptonce", acceptonce)
        }
    }
}
