/*
 * Wraps a single EmailItem under notifyto, nesting the item's own JSON object, or null when no
 * item is set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.EmailItem

class MailMgrRsp : BaseReq() {
    var notifyto: EmailItem? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["notifyto"] = notifyto?.genJsonObject()
        }
    }
}
