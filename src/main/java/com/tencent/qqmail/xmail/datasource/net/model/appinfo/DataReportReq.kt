/*
 * Request model for a data report. genJsonObject copies the two string fields as they are and
 * nests base and data by calling their own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.acctbroker.DataReportArray
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class DataReportReq : BaseReq() {
    var base: XMAppReqBase? = null
    var sys_version: String? = null
    var phone_type: String? = null
    var data: DataReportArray? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // The safe call still assigns, so a null base puts the base key with a null value rather
        // than leaving it out; data behaves the same way.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["sys_version"] = sys_version
        jsonObject["phone_type"] = phone_type
        jsonObject["data"] = data?.genJsonObject()
        return jsonObject
    }
}
