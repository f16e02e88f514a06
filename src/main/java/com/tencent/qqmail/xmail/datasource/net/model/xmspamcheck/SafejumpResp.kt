/*
 * Holds a safe-jump response (retcode, msg and gourl) and writes it to a fastjson object with the
 * same three keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SafejumpResp: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // All three keys are set even when their values are null.
        json["retcode"] = retcode
        json["msg"] = msg
        json["gourl"] = gourl

        return json
    }

    var retcode: Int? = null
    var msg: String? = null
    var gourl: String? = null
}
