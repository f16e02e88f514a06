/*
 * Holds a boolean result and a message string and copies both into a JSON object, keeping each key
 * even when its value is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReplySUrlRsp : BaseReq() {

    var result: Boolean? = null

    var msg: String? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["result"] = result
        body["msg"] = msg
        return body
    }

}
