/*
 * Carries one integer belong value and serializes it as a one-key JSON object, keeping null as a
 * null entry.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QueryClientIpBelong: BaseReq() {
    var belong: Int? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["belong"] = belong
        return jsonObject
    }
}
