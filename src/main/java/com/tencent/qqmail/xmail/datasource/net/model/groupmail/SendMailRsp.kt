/*
 * Wraps a single mail id and writes it as a one-key JSON object, with the key present even when
 * the id is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SendMailRsp : BaseReq() {
    var mailid: String? = null
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("mailid", mailid)
        }
    }

}
