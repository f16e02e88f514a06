/*
 * Wraps a single surl string, and genJsonObject builds a one-key JSON object from it, putting the
 * key even when surl is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.calendar

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CreateSUrlRsp : BaseReq() {

    var surl: String? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["surl"] = surl
        return body
    }

}
