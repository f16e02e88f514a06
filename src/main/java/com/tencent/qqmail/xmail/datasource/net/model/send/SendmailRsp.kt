/*
 * Carries the mailid returned by a send and writes it into a JSONObject under the same key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SendmailRsp : BaseReq() {
    var mailid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("mailid", mailid)
        }
    }
}
