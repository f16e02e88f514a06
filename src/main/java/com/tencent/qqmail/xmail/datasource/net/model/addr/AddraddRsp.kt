/*
 * Holds the uid of an add-contact reply and turns it back into a JSON object whose single key is
 * uid, which is null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AddraddRsp : BaseReq() {
    var uid : String? = null

    override fun genJsonObject() : JSONObject {
        val jsonObj = JSONObject().apply {
            put("uid", uid)
        }
        return jsonObj
    }
}
