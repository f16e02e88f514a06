/*
 * Serializes an avatar string and its hide flag into a JSONObject, writing both keys with null
 * values when they are unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumePhoto : BaseReq() {

    var avatar: String? = null

    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["avatar"] = avatar
        json["is_hide"] = is_hide
        return json
    }
}
