/*
 * Carries a read mail request, a mail id with paging and sequence values plus enc, func and a base
 * request, and copies them into a new JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ReadMailReq : BaseReq() {

    var func: Int? = null
    var enc: Int? = null
    var seen_seq: Long? = null
    var base: XMAppReqBase? = null
    var mailid: String? = null
    var page_now: Long? = null
    var page_size: Long? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["enc"] = enc
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["mailid"] = mailid
        // page_now and page_size are passed through unchecked, so zero or negative values reach
        // the JSON as given.
        jsonObject["page_now"] = page_now
        jsonObject["page_size"] = page_size
        jsonObject["seen_seq"] = seen_seq
        return jsonObject
    }
}
