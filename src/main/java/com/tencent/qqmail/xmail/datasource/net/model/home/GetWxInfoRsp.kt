/*
 * Holds a nickname and an avatar string and writes both into a JSON object, keeping each key even
 * when its value is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetWxInfoRsp : BaseReq() {
    var nickname: String? = null
    var avatar: String? = null
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("nickname", nickname)
            put("avatar", avatar)
        }
    }
}
