/*
 * Serializes a sequence check for one note as the common request base, the note id and its
 * sequence number.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SeqcheckReq : BaseReq() {
    var base: XMAppReqBase?= null
    var noteid: String?= null
    var sequence: Long?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // All three keys are written even when null, and no default is put in for a missing
        // sequence.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["noteid"] = noteid
        jsonObject["sequence"] = sequence
        return jsonObject
    }
}
