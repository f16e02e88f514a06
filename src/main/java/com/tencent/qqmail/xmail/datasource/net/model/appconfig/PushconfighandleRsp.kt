/*
 * Represents a response with no fields, and serializing it always yields an empty JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PushconfighandleRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
