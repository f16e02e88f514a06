/*
 * Returns a new, empty JSON object on every call, as there are no fields to write.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UpdateTokenRsp : BaseReq() {


    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
