/*
 * Holds one report entry and writes all nine fields into a flat JSON object, with each key present
 * even when null. The fields are its log ids, item name, numeric value, expand string and device
 * details.
 */
package com.tencent.qqmail.xmail.datasource.net.model.info

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReportItem : BaseReq() {
    var logid: Long? = null
    var itemname: String? = null
    var xmuin: Long? = null
    var value: Int? = null
    var sublogid: Long? = null
    var expand: String? = null

    /**
     * vid, qimei and system also appear on ReportReq; each item serializes its own copy,
     * independently of the request's.
     */
    var vid: Long? = null
    var qimei: String? = null
    var system: String? = null

    override fun genJsonObject(): JSONObject {

        return JSONObject().apply {
            put("logid", logid)
            put("itemname", itemname)
            put("xmuin", xmuin)
            put("value", value)
            put("sublogid", sublogid)
            put("expand", expand)
            put("vid", vid)
            put("qimei", qimei)
            put("system", system)
        }
    }
}
