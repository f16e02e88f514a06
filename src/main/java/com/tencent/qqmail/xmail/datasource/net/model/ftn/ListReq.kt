/*
 * Builds the JSON body for a file listing: business id, start, limit, sort type code and common
 * app fields in base. All are put as given, null when unset, with no range check.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ListReq : BaseReq() {
    var bizid: Int? = null

    var start: Long? = null

    var limit: Long? = null

    var sort_type: Int? = null

    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("bizid", bizid)
        ret.put("start", start)
        ret.put("limit", limit)
        ret.put("sort_type", sort_type)
        ret.put("base", base?.genJsonObject())
        return ret
    }
}
