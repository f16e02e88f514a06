/*
 * Carries the parameters of an address-list management request as nullable properties.
 * genJsonObject writes all seven under keys matching the property names and puts null for any
 * field the caller left unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AddrListMgrReq: BaseReq() {

    var func: Int? = null
    var group_uid: String? = null
    var qq: Long? = null
    var sid: String? = null
    var key: String? = null
    var encf: Int? = null
    var docid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("group_uid", group_uid)
            put("qq", qq)
            put("sid", sid)
            put("key", key)
            put("encf", encf)
            put("docid", docid)
        }
    }
}
