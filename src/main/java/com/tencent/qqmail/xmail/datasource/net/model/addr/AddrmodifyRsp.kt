/*
 * Holds the uid from a modify-contact reply and writes it back as the single JSON key uid.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AddrmodifyRsp : BaseReq() {
    var uid : String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("uid", uid)
        return jsonObj
    }
}
