/*
 * Builds a request carrying a code string and the shared request base, nesting the base through
 * its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class GetWxInfoReq : BaseReq() {
    var base: XMAppReqBase? = null //struct req基类
    var code: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("code", code)
            // A missing base still yields a base key holding null.
            put("base", base?.genJsonObject())
        }
    }
}
