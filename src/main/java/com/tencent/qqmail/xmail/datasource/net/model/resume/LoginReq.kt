/*
 * Builds the login request body from five optional fields, copying each value under a key with the
 * same name as its property.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * [登录] req报文协议
 */
class LoginReq : BaseReq() {
    var enc: Int? = null
    var sid: String? = null
    var cookie_sid: String? = null
    var xm_uin: Long? = null
    var xm_uin_sid: String? = null
    /**
     * Nothing is checked or derived here; a field left null is written as a null value.
     */
    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["enc"] = enc
        bodyObj["sid"] = sid
        bodyObj["cookie_sid"] = cookie_sid
        bodyObj["xm_uin"] = xm_uin
        bodyObj["xm_uin_sid"] = xm_uin_sid
        return bodyObj
    }
}
