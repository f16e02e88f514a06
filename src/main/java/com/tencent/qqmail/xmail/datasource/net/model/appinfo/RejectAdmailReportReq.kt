/*
 * Writes the report request's four fields into one JSON object, with the base block's own JSON
 * nested under "base".
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class RejectAdmailReportReq : BaseReq() {
    var base: XMAppReqBase? = null
    var uin: Long? = null
    var svrid: Long? = null
    var type: Long? = null


    /**
     * Each key is put even when its field is null.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("uin", uin)
            put("svrid", svrid)
            put("type", type)
        }
    }
}
