/*
 * Response model holding a language string and an integer percentage. genJsonObject copies both
 * under their field names, and an unset field is put with a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CheckLangRsp : BaseReq() {
    var lang: String? = null
    var percentage: Int? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["lang"] = lang
        jsonObject["percentage"] = percentage
        return jsonObject
    }
}
