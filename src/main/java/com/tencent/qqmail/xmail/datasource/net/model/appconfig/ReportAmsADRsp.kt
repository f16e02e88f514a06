/*
 * Empty reply model. genJsonObject always returns a new JSONObject with no keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReportAmsADRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        return obj
    }

}
