/*
 * Holds the reply to a create call, including whether the file already exists and an expiry time.
 * genJsonObject writes its five fields back under the same keys, null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CreateRsp : BaseReq() {
    var fileid: String? = null

    var is_exist: Boolean? = null

    var dns: String? = null

    var key: String? = null

    var expired_time: Long? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("fileid", fileid)
        ret.put("is_exist", is_exist)
        ret.put("dns", dns)
        ret.put("key", key)
        ret.put("expired_time", expired_time)
        return ret
    }
}
