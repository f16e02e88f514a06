/*
 * Has no fields, so genJsonObject returns a new, empty fastjson object on every call.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DelRsp: BaseReq() {

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {

        }
    }
}
