/*
 * Builds the body of an open-users request: docid and scode are copied into a fastjson object with
 * matching keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetOpenUsersReq: BaseReq() {

    var docid: String? = null
    var scode: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("docid", docid)
            put("scode", scode)
        }
    }
}
