/*
 * Pairs a bizid with a base request and writes both into a new JSONObject, base as the nested
 * object its genJsonObject builds or null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class UserinfoReq : BaseReq() {

    var bizid: Int? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["bizid"] = bizid
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }
}
