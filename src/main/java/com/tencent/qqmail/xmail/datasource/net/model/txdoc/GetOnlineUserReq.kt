/*
 * Builds the body of an online-user request: the docid and scode fields are written as a fastjson
 * object under the same key names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetOnlineUserReq : BaseReq() {

    var docid: String? = null
    var scode: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("docid", docid)
            put("scode", scode)
        }
    }
}
