/*
 * Collects the fields of an update request and copies each into a fastjson JSONObject under its
 * own name, nesting base through its genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class UpdateReq : BaseReq() {

    var func: Int? = null
    var bizid: Int? = null
    var fileid: String? = null
    /**
     * Long lets sizes past Int range, such as 3,000,000,000, be written without overflow.
     */
    var upload_size: Long? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["func"] = func
        jsonObject["bizid"] = bizid
        jsonObject["fileid"] = fileid
        jsonObject["upload_size"] = upload_size
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }
}
