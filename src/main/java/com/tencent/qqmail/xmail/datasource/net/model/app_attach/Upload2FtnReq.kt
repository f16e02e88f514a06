/*
 * Wraps one AttachmentData under attach, nesting its full record object, or null when none is set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Upload2FtnReq : BaseReq() {
    var attach: AttachmentData? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["attach"] = attach?.genJsonObject()
        }
    }
}
