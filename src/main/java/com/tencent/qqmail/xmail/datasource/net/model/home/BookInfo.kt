/*
 * Groups two times, a subject, content and folder tips, and copies each into a JSON object under
 * its own name; every key is written, null or not.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class BookInfo : BaseReq() {
    var lasttime: Long? = null
    var subject: String? = null
    var content: String? = null
    var rcdtime: Long? = null
    var foldertips: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("lasttime", lasttime)
            put("subject", subject)
            put("content", content)
            put("rcdtime", rcdtime)
            put("foldertips", foldertips)
        }
    }
}
