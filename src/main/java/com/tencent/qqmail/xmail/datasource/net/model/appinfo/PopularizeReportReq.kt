/*
 * Request model that sends base with two Long type codes. genJsonObject nests base through its own
 * genJsonObject and copies both codes under their own names, putting null for either when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class PopularizeReportReq : BaseReq() {
    var base: XMAppReqBase? = null
    var popularize_report_type: Long? = null
    var popularize_app_type: Long? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["popularize_app_type"] = popularize_app_type
        jsonObject["popularize_report_type"] = popularize_report_type
        return jsonObject
    }
}
