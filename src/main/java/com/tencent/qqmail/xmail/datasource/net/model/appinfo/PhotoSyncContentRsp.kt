/*
 * Response model holding a redirect URL string and a nullable not_found flag, both copied under
 * the same keys. An unset flag is put with a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PhotoSyncContentRsp : BaseReq() {
    var redirect_url: String? = null
    var not_found: Boolean? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["redirect_url"] = redirect_url
        jsonObject["not_found"] = not_found
        return jsonObject
    }
}
