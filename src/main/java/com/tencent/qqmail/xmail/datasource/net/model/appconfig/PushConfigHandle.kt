/*
 * Reports how one push configuration was handled, by id, state, hash and content.
 * PushconfighandleReq serializes a list of these. state is a plain Int, and
 * PushConfigHandleState.get maps codes 1 to 3 onto named states.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PushConfigHandle : BaseReq() {
    var id: Int? = null
    var state: Int? = null
    var hash: Int? = null
    var content: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("state", state)
        jsonObject.put("hash", hash)
        jsonObject.put("content", content)
        return jsonObject
    }
}
