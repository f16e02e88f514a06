/*
 * Response model holding one url string, which genJsonObject copies under the url key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PicUploadRsp : BaseReq() {
    var url: String? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["url"] = url
        return jsonObject
    }
}
