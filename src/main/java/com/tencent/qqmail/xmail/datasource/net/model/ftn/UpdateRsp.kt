/*
 * Has no fields, so genJsonObject always returns a new, empty JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UpdateRsp : BaseReq() {

    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
