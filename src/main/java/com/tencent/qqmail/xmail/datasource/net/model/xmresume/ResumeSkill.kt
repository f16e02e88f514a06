/*
 * Serializes a skills description and its hide flag into a JSONObject, writing both keys even when
 * their values are null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeSkill : BaseReq() {

    var desc: String? = null

    var is_hide: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["desc"] = desc
        json["is_hide"] = is_hide
        return json
    }
}
