/*
 * Holds the dst_mailcontent and dst_subject strings and writes both into a JSON object under the
 * same keys, each put even when null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class TranslationRsp: BaseReq() {
    var dst_mailcontent: String? = null
    var dst_subject: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("dst_mailcontent", dst_mailcontent)
            put("dst_subject", dst_subject)
        }
    }
}
