/*
 * Carries a transfer request's four fields and copies each into a fastjson JSONObject under the
 * same key name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class TransferReq : BaseReq() {

    var bizid: Int? = null
    var key: String? = null
    var code: String? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["bizid"] = bizid
        jsonObject["key"] = key
        jsonObject["code"] = code
        // A null base is stored as a null entry rather than being skipped.
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }
}
