/*
 * Builds the JSON body for a mail list request. Each nullable property is written under a key
 * equal to its own name, and the nested base object is serialized through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class MaillistReq : BaseReq() {
    var base: XMAppReqBase? = null
    var folderid: Long? = null
    var synckey: String? = null
    var cursor_type: Int? = null
    var cursor_utc: Long? = null
    var cursor_mailid: String? = null
    var cursor_cnt: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null base puts a null value under "base" rather than leaving the key out.
            put("base", base?.genJsonObject())
            put("folderid", folderid)
            put("synckey", synckey)
            put("cursor_type", cursor_type)
            put("cursor_utc", cursor_utc)
            put("cursor_mailid", cursor_mailid)
            put("cursor_cnt", cursor_cnt)
        }
    }

}
