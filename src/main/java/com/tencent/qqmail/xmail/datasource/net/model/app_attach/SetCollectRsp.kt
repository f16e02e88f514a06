/*
 * Holds one next_synckey value and serializes it as the only key of a JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SetCollectRsp : BaseReq() {
    var next_synckey: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["next_synckey"] = next_synckey
        }
    }
}
