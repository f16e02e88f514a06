/*
 * Declares no fields, so every call to genJsonObject yields a fresh JSON object with no keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReplyRsp : BaseReq() {

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        return body
    }

}
