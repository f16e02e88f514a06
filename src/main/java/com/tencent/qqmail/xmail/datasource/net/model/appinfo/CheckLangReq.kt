/*
 * Request model with one text field, content, which genJsonObject copies into a fresh fastjson
 * object under the same key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CheckLangReq : BaseReq() {
    var content: String? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["content"] = content
        return jsonObject
    }
}
