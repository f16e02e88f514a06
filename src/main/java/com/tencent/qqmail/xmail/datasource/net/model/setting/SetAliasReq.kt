/*
 * Builds the JSON body for an alias request from base, func, alias and domain. Base renders
 * through its own genJsonObject, null fields are kept as null-valued keys, and func passes through
 * as a plain Int without any check.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SetAliasReq : BaseReq() {
    var base: XMAppReqBase? = null

    var func: Int? = null

    var alias: String? = null

    var domain: String? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["alias"] = alias
        jsonObject["domain"] = domain
        return jsonObject
    }

}
