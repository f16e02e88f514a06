/*
 * Builds the JSON body for listing accounts, which carries only base. When base is null, the key
 * is still written with a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class LstAcctReq : BaseReq() {
    var base: XMAppReqBase? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }

}
