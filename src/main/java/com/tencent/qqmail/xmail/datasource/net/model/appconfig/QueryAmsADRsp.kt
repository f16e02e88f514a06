/*
 * Holds the ad query response, whose single amsinfo field is a PopularizeConfig serialized as a
 * nested JSON object or null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QueryAmsADRsp : BaseReq() {
    var amsinfo: PopularizeConfig? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("amsinfo", amsinfo?.genJsonObject())
        return jsonObject
    }
}
