/*
 * Holds the outcome fields of a document copy as nullable values and writes all five back out
 * under identical keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CopyDocFileRsp: BaseReq() {

    var new_doc_id: String? = null
    var share_code: String? = null
    var type: Long? = null
    var restore_father_id: String? = null
    var doc_url: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("new_doc_id", new_doc_id)
            put("share_code", share_code)
            // type is a Long here, so it is put as a long value rather than an Int.
            put("type", type)
            put("restore_father_id", restore_father_id)
            put("doc_url", doc_url)
        }
    }
}
