/*
 * Models a delete-contact reply with no fields, so genJsonObject returns a new, empty JSON object
 * on each call.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AddrdelRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
