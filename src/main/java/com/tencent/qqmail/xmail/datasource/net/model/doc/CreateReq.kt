/*
 * Collects the parameters of a create request and turns them into a fastjson object with five keys
 * named after the properties, putting null for any left unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CreateReq: BaseReq() {

    var func: Int? = null
    var title: String? = null
    var tpl_id: String? = null
    var from_type: Int? = null
    var space_id: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("title", title)
            put("tpl_id", tpl_id)
            put("from_type", from_type)
            put("space_id", space_id)
        }
    }
}
