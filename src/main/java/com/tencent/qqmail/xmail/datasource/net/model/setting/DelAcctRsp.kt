/*
 * Declares no fields, so genJsonObject always returns a new, empty JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DelAcctRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

}
