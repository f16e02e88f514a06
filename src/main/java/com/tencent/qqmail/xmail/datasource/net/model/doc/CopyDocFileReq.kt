/*
 * Holds the inputs for copying a document and serializes them into a fastjson object whose four
 * keys match the property names, keeping null for unset fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CopyDocFileReq: BaseReq() {

    var doc_id: String? = null // 文件id
    var dest_father_id: String? = null // 目标文件夹id
    var new_name: String? = null // 新的文档名称
    var scode: String? = null // 文档分享码

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("doc_id", doc_id)
            put("dest_father_id", dest_father_id)
            put("new_name", new_name)
            put("scode", scode)
        }
    }
}
