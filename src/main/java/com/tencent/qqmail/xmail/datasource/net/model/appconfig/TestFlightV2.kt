/*
 * A flat model whose genJsonObject copies its five nullable fields into a JSONObject under keys
 * with the same names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class TestFlightV2 : BaseReq() {
    var enable: Boolean? = null

    var version: String? = null

    var svrid: Int? = null

    var type: Int? = null

    var content: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // Each field is put even when it is null, so the key is in the map with a null value.
            // List fields in these models are instead skipped when null.
            put("enable", enable)
            put("version", version)
            put("svrid", svrid)
            put("type", type)
            put("content", content)
        }
    }
}
