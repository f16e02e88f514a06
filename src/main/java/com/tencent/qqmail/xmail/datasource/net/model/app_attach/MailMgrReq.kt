/*
 * Holds a numeric func code and a mail id and serializes both as flat keys of a JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class MailMgrReq : BaseReq() {
    var func: Int? = null
    var mailid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["func"] = func
            it["mailid"] = mailid
        }
    }
}
