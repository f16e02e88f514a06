/*
 * Holds the ret, timestamp and share_url values of a capsule send, and can write them back out as
 * a JSONObject with the same key names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SendcapsuleRsp : BaseReq() {
    var ret: Int? = null
    var timestamp: Long? = null
    var share_url: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("ret", ret)
            put("timestamp", timestamp)
            put("share_url", share_url)
        }
    }
}
