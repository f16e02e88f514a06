/*
 * Describes one mail's recall state, serialized as one flat JSON object: its id, whether it was
 * recalled, and the SLSendDataList details.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmselfhelp.SLSendDataList

/**
 * 邮件回撤详情
 */
class RecallInfo : BaseReq() {
    var mailid: String? = null
    var is_recalled: Boolean? = null
    var list: SLSendDataList? = null

    override fun genJsonObject(): JSONObject {
        val recallObj = JSONObject()
        recallObj["mailid"] = mailid
        recallObj["is_recalled"] = is_recalled
        // A null list is stored as a null value rather than left out.
        recallObj["list"] = list?.genJsonObject()
        return recallObj
    }
}
