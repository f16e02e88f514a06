/*
 * Builds the JSON body for modifying an account from base, email, uin and the recv and send
 * protocol settings. The nested objects render through their own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.EmailProtocolInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ModAcctReq : BaseReq() {
    var base: XMAppReqBase? = null

    var email: String? = null

    var uin: Long? = null

    var recv: EmailProtocolInfo? = null

    var send: EmailProtocolInfo? = null
    /**
     * Every key is always written, even when its field is null, so leaving recv or send unset
     * produces explicit null values rather than omitting those keys.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["email"] = email
        jsonObject["uin"] = uin
        jsonObject["recv"] = recv?.genJsonObject()
        jsonObject["send"] = send?.genJsonObject()
        return jsonObject
    }

}
