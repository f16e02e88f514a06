/*
 * Builds the job-seeking home request; its only field, enc, is copied into the body under the same
 * key, even when it is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * [求职首页] req报文协议
 */
class HomeReq : BaseReq() {
    var enc: Int? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["enc"] = enc
        return bodyObj
    }
}
