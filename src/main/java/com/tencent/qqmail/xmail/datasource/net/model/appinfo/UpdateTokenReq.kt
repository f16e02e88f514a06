/*
 * Builds a request from the base block and the token and realtoken strings, each written under its
 * field name, with "base" as a nested object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class UpdateTokenReq : BaseReq() {
    var base: XMAppReqBase? = null
    var token: String? = null
    var realtoken: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("token", token)
            put("realtoken", realtoken)
        }
    }
}
