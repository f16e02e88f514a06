/*
 * Carries a calendar id and an organizer email as a request body, and genJsonObject copies both
 * into a new JSON object on each call.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CreateSUrlReq : BaseReq() {

    var cal_id: String? = null
    var organizer_email: String? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["cal_id"] = cal_id
        body["organizer_email"] = organizer_email
        return body
    }
}
