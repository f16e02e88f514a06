/*
 * Carries the fields of a create result (file id, existence flag, dns and key) and serializes them
 * back to a flat JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CreateRsp : BaseReq() {
    var fileid: String? = null
    var is_exist: Boolean? = null
    var dns: String? = null
    var key: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["fileid"] = fileid
            it["is_exist"] = is_exist
            it["dns"] = dns
            it["key"] = key
        }
    }
}
