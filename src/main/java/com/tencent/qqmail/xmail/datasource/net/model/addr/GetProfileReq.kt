/*
 * Builds a profile lookup request: func, mail and profile_id go in as plain values, and base goes
 * in as its nested JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class GetProfileReq : BaseReq() {
    /**
     * func holds a raw Int, and the value property of GetProfileFunc supplies one of the numbers 1
     * to 4.
     */
    var func: Int? = null
    var mail: String? = null
    var profile_id: String? = null
    var base : XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("func", func)
        jsonObj.put("mail", mail)
        jsonObj.put("profile_id", profile_id)
        jsonObj.put("base", base?.genJsonObject())
        return jsonObj
    }
}
