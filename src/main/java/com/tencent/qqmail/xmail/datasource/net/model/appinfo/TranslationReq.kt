/*
 * Builds a translation request as one flat JSON object: the base block goes under "base", and
 * mailcontent, subject, from, to, xmuin and isbase64 go under keys of the same names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class TranslationReq: BaseReq() {
    var base: XMAppReqBase? = null
    var mailcontent: String? = null
    var subject: String? = null
    var from: String? = null
    var to: String? = null
    var xmuin: Long? = null
    var isbase64: Boolean? = null

    /**
     * A null field is still put under its key.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("mailcontent", mailcontent)
            put("subject", subject)
            put("from", from)
            put("to", to)
            put("xmuin", xmuin)
            put("isbase64", isbase64)
        }
    }
}
