/*
 * Holds one bound email account as nullable fields and turns it into a fastjson object for a
 * request body.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.EmailProtocolInfo

class BindEmailInfo: BaseReq() {
    var type: Long? = null

    var email: String? = null

    var uin: Long? = null

    var create_time: Long? = null

    var update_time: Long? = null

    var recv: EmailProtocolInfo? = null

    var send: EmailProtocolInfo? = null

    var acct_id: Long? = null

    var acct_valid: Boolean? = null

    var acct_utime: Long? = null
    /**
     * Assigns every field under a key equal to its own name, whether or not it is null. recv and
     * send are nested through their own genJsonObject, and a null recv or send puts null under its
     * key rather than an empty object.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["type"] = type
        jsonObject["email"] = email
        jsonObject["uin"] = uin
        jsonObject["create_time"] = create_time
        jsonObject["update_time"] = update_time
        jsonObject["recv"] = recv?.genJsonObject()
        jsonObject["send"] = send?.genJsonObject()
        jsonObject["acct_id"] = acct_id
        jsonObject["acct_valid"] = acct_valid
        jsonObject["acct_utime"] = acct_utime
        return jsonObject
    }
}
