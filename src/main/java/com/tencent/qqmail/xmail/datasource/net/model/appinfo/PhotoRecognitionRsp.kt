/*
 * Response model holding an integer code and a result string, both copied as they are into the
 * JSON object under the same keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PhotoRecognitionRsp : BaseReq() {
    var code: Int? = null
    var result: String? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["code"] = code
        jsonObject["result"] = result
        return jsonObject
    }
}
