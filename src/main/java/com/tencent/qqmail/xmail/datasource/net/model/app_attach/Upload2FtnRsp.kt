/*
 * Holds the four nullable fields of an upload result. genJsonObject copies each one unchanged,
 * including nulls, into a new fastjson JSONObject under a key matching its property name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Upload2FtnRsp : BaseReq() {
    var fileid: String? = null
    var is_exist: Boolean? = null
    var dns: String? = null
    var key: String? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["fileid"] = fileid
        jsonObj["is_exist"] = is_exist
        jsonObj["dns"] = dns
        jsonObj["key"] = key
        return jsonObj
    }
}
