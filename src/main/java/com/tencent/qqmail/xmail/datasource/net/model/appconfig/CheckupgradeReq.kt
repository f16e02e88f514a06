/*
 * Serializes a version string next to the nested base block; a missing base or version is put as a
 * null value rather than skipped.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CheckupgradeReq : BaseReq() {
    var base: XMAppReqBase? = null
    var version: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("version", version)
        }
    }
}
