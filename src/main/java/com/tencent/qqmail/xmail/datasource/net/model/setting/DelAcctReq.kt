/*
 * Builds the JSON body for deleting an account from base, email and uin. Base is rendered through
 * its own genJsonObject, and a null field is stored under its key as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class DelAcctReq : BaseReq() {
    var base: XMAppReqBase? = null

    var email: String? = null

    var uin: Long? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["email"] = email
        jsonObject["uin"] = uin
        return jsonObject
    }

}
