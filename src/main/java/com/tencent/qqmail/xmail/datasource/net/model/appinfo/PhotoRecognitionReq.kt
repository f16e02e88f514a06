/*
 * Request model that sends base plus the method, id, url, image and flag values. genJsonObject
 * copies the scalars under their own names and nests base through its genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class PhotoRecognitionReq : BaseReq() {
    var base: XMAppReqBase? = null
    var method: Long? = null
    var id: String? = null
    var url: String? = null
    var image: String? = null
    var flag: Long? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // Every key is written on each call, so unset fields are put with null values rather than
        // being absent.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["method"] = method
        jsonObject["id"] = id
        jsonObject["url"] = url
        jsonObject["image"] = image
        jsonObject["flag"] = flag
        return jsonObject
    }
}
