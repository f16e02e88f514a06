/*
 * Request model carrying an integer enc value, a base64_data string and an address. genJsonObject
 * copies all three under their own names, including null values.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PicUploadReq : BaseReq() {
    var enc: Int? = null
    var base64_data: String? = null
    var email: String? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["enc"] = enc
        jsonObject["base64_data"] = base64_data
        jsonObject["email"] = email
        return jsonObject
    }
}
