/*
 * Builds the request body for registering an email account. The caller fills the nullable fields,
 * then genJsonObject turns them into one fastjson JSONObject. It calls genJsonObject on the nested
 * XMAppReqBase and on the two EmailProtocolInfo objects, so these appear as nested objects.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.EmailProtocolInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class RegisterReq : BaseReq() {
    var base:XMAppReqBase? = null
    var device_id:String? = null
    var email:String? = null
    var uin:Long? = null
    var ticket:String? = null
    var recv:EmailProtocolInfo? = null
    var send:EmailProtocolInfo? = null
    var update_uma_vid:Long? = null
    var skip_uma_vid:Long? = null
    var acct_id:Long? = null
    var email_type:Int? = null // 邮箱类型 0 手动填写 1 qq邮箱 2 企业邮箱 3 163邮箱
    var device_info:String? = null

    /**
     * A null base, recv or send is stored as a null value under its key rather than as an empty
     * object; all twelve keys are always put.
     */
    override fun genJsonObject(): JSONObject{
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["device_id"] = device_id
        jsonObject["email"] = email
        jsonObject["uin"] = uin
        jsonObject["ticket"] = ticket
        jsonObject["recv"] = recv?.genJsonObject()
        jsonObject["send"] = send?.genJsonObject()
        jsonObject["update_uma_vid"] = update_uma_vid
        jsonObject["skip_uma_vid"] = skip_uma_vid
        jsonObject["acct_id"] = acct_id
        jsonObject["email_type"] = email_type
        jsonObject["device_info"] = device_info
        return jsonObject
    }
}
