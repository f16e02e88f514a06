/*
 * Always returns a new, empty JSON object, since the class declares no fields to write.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class RejectAdmailReportRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
