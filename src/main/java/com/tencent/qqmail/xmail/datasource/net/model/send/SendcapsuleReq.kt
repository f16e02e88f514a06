/*
 * Builds the JSON body of a capsule send request by copying each nullable field into a new
 * JSONObject under its own name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SendcapsuleReq : BaseReq() {
    var to: String? = null
    var cc: String? = null
    var content: String? = null
    var slogankey: String? = null
    var slogan: String? = null
    var slogansrc: String? = null
    var costtime: Long? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("to", to)
            put("cc", cc)
            put("content", content)
            put("slogankey", slogankey)
            put("slogan", slogan)
            put("slogansrc", slogansrc)
            put("costtime", costtime)
            // The nested base request is serialized through its own genJsonObject. When base is
            // null, the "base" key holds null instead of an object.
            put("base", base?.genJsonObject())
        }
    }
}
