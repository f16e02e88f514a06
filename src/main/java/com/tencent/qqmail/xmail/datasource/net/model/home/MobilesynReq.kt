/*
 * Builds a request made of the shared request base and a nullable wakeup flag; genJsonObject nests
 * the base's own JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class MobilesynReq : BaseReq() {
    var base: XMAppReqBase? = null //struct req基类
    var wakeup: Boolean? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            // A null wakeup is written as a null value, not as false.
            put("wakeup", wakeup)
        }
    }
}
