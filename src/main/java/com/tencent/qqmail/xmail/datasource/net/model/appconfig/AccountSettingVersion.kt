/*
 * Holds uin, email and update time, with no nested objects or lists. genJsonObject puts all three
 * into a new JSONObject, null values included, under keys matching the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AccountSettingVersion : BaseReq() {
    var uin: java.lang.Long? = null
    var email: String? = null
    var update_time: java.lang.Long? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["uin"] = uin
        jsonObj["email"] = email
        jsonObj["update_time"] = update_time
        return jsonObj
    }
}
