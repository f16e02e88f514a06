/*
 * Request model that sends an address and a data string along with base. genJsonObject copies the
 * strings as they are and nests base through its own genJsonObject, so an unset base is put as
 * null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class EmailPhotoSetReq : BaseReq() {
    var base: XMAppReqBase? = null
    var email: String? = null
    var data: String? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["email"] = email
        jsonObject["data"] = data
        return jsonObject
    }
}
