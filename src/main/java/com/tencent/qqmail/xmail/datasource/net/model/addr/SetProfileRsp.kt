/*
 * Holds the share_url and signature strings of a profile update reply and writes both back into
 * JSON under the same names, each null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SetProfileRsp : BaseReq() {
    var share_url: String? = null
    var signature: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("share_url", share_url)
        jsonObj.put("signature", signature)
        return jsonObj
    }
}
