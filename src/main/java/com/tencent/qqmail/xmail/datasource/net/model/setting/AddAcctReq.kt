/*
 * Builds the JSON body for adding an account. The nested base, recv and send objects render
 * themselves through their own genJsonObject, and the scalar fields are copied directly under
 * their field names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.EmailProtocolInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class AddAcctReq : BaseReq() {
    var base: XMAppReqBase? = null

    var email: String? = null

    var uin: Long? = null

    var recv: EmailProtocolInfo? = null

    var send: EmailProtocolInfo? = null

    var ticket: String? = null

    var acct_id: Long? = null

    var email_type: Int? = null
    /**
     * Each call builds a fresh JSONObject. A null field, including a null nested object, is still
     * put under its key with a null value rather than left out.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["email"] = email
        jsonObject["uin"] = uin
        jsonObject["recv"] = recv?.genJsonObject()
        jsonObject["send"] = send?.genJsonObject()
        jsonObject["ticket"] = ticket
        jsonObject["acct_id"] = acct_id
        jsonObject["email_type"] = email_type
        return jsonObject
    }

}
