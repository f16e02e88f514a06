/*
 * Holds one authorization entry (id, auth code, name) and converts it into a JSONObject. All three
 * keys are put even when their values are null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

// 授权条目
class AuthItem: BaseReq() {

    var id: Long? = null
    var auth: Long? = null
    var name: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("auth", auth)
            put("name", name)
        }
    }

}
