/*
 * Serializes an online-user response by nesting the content object's own JSON under "content".
 * When content is unset, null is put instead.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetOnlineUserRsp : BaseReq() {

    var content: OnlineUsersContent? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("content", content?.genJsonObject())
        }
    }
}
