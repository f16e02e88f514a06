/*
 * Has no fields, so genJsonObject always returns a new empty JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.info

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReportRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
