/*
 * Holds the renewal reply, a single expired_time value, and writes it back under the same key,
 * null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class RenewRsp : BaseReq() {
    var expired_time: Long? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("expired_time", expired_time)
        return ret
    }
}
