/*
 * Builds a report request from a function code, device and client details, session strings, a list
 * of ReportItem entries and the shared request base. genJsonObject writes each scalar field
 * directly. It turns the items into an array of their own JSON objects and nests the base last.
 */
package com.tencent.qqmail.xmail.datasource.net.model.info

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ReportReq : BaseReq() {
    var func: Int? = null
    var device: Int? = null
    var clientversion: Long? = null
    var items: ArrayList<ReportItem>? = null
    var vid: Long? = null
    var qimei: String? = null
    var system: String? = null
    var qqsid: String? = null
    var qqcookiesid: String? = null
    var webdisk: Boolean? = null
    var base: XMAppReqBase? = null
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("device", device)
            put("clientversion", clientversion)
            // A null items list writes no items key, while an empty one writes an empty array;
            // items keep their list order.
            items?.let {
                val array = JSONArray()
                for (ele in it) {
                    array.add(ele.genJsonObject())
                }
                put("items", array)
            }
            put("vid", vid)
            put("qimei", qimei)
            put("system", system)
            put("qqsid", qqsid)
            put("qqcookiesid", qqcookiesid)
            put("webdisk", webdisk)
            // Like the other nested fields, a null base still writes the key with a null value.
            put("base", base?.genJsonObject())
        }
    }
}
