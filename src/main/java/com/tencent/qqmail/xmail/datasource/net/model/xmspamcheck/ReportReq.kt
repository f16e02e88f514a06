/*
 * Gathers the fields of a report request and maps each to the same-named key in a fastjson object.
 * The fields are mail identifiers, report and click sources, client os and version, from, to, and
 * a source and destination URL.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReportReq: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // Every field is written even when null, with no checks or conversions.
        json["uin"] = uin
        json["mailid"] = mailid
        json["messageid"] = messageid
        json["report_src"] = report_src
        json["click_src"] = click_src
        json["os"] = os
        json["version"] = version
        json["from"] = from
        json["to"] = to
        json["src_url"] = src_url
        json["dest_url"] = dest_url

        return json
    }

    var uin: Long? = null
    var mailid: String? = null
    var messageid: String? = null
    /**
     * report_src and click_src are plain Int codes with no enum defined alongside them.
     */
    var report_src: Int? = null
    var click_src: Int? = null
    var os: String? = null
    var version: String? = null
    var from: String? = null
    var to: String? = null
    var src_url: String? = null
    var dest_url: String? = null
}
