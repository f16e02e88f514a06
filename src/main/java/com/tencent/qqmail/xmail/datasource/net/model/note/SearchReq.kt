/*
 * Serializes a search request as the common request base plus a keyword string.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SearchReq : BaseReq() {
    var base: XMAppReqBase?= null
    var keyword: String?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // Both keys are set even when their values are null, so the object always holds exactly
        // two entries.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["keyword"] = keyword
        return jsonObject
    }
}
