/*
 * Holds the login result, made up of xm_uin, xm_sid and xm_skey, and writes it back out as one
 * JSON object keyed by the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * [登录] rsp包报文协议
 */
class LoginRsp : BaseReq() {
    var xm_uin: Long? = null
    var xm_sid: String? = null
    var xm_skey: String? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["xm_uin"] = xm_uin
        bodyObj["xm_sid"] = xm_sid
        bodyObj["xm_skey"] = xm_skey
        return bodyObj
    }
}
