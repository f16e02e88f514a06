/*
 * Holds a mail id, a file id and a name, and serializes them to a JSONObject keyed by those names,
 * nulls included.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CollectFilter : BaseReq() {
    var mailid: String? = null
    var fileid: String? = null
    var name: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["mailid"] = mailid
            it["fileid"] = fileid
            it["name"] = name
        }
    }
}
