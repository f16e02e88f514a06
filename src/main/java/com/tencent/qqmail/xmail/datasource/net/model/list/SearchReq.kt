/*
 * Builds the JSON body for a mail search. The keyword and filter fields, the cursor pair
 * cursor_utc and cursor_mailid, and page_size are each put under their own names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SearchReq : BaseReq() {
    var base: XMAppReqBase? = null
    var keyword: String? = null
    var location: Int? = null
    var sender: String? = null
    var receiver: String? = null
    var dirid: Long? = null
    var mailer: String? = null
    var cursor_utc: Long? = null
    var cursor_mailid: String? = null
    var page_size: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // Every key is put even when its property is null, so unset filters appear as null
            // entries rather than as missing keys.
            put("base", base?.genJsonObject())
            put("keyword", keyword)
            put("location", location)
            put("sender", sender)
            put("receiver", receiver)
            put("dirid", dirid)
            put("mailer", mailer)
            put("cursor_utc", cursor_utc)
            put("cursor_mailid", cursor_mailid)
            put("page_size", page_size)
        }
    }

}
