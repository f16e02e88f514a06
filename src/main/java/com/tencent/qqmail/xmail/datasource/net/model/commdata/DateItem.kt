/*
 * Holds a date as a Long tdate plus an Int timezone and copies both into a JSON object under the
 * same names, writing each key even when its value is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DateItem : BaseReq() {

    var tdate: Long? = null

    var timezone: Int? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["tdate"] = tdate
        jsonObject["timezone"] = timezone
        return jsonObject
    }
}
