/*
 * Carries paging, sorting, search and scope parameters for a listing call and converts them into a
 * fastjson JSONObject, one key per property.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ListReq() : BaseReq() {
    var func: Int? = null
    var start: Long? = null
    var limit: Long? = null
    var sort_type: Int? = null
    var key: String? = null
    var from_type: Int? = null
    var doc_id: String? = null
    var space_id: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // func is put as the raw Int the caller set, with no check against ListFunc; every key is
        // written, even for unset fields.
        jsonObject["func"] = func
        jsonObject["start"] = start
        jsonObject["limit"] = limit
        jsonObject["sort_type"] = sort_type
        jsonObject["key"] = key
        jsonObject["from_type"] = from_type
        jsonObject["doc_id"] = doc_id
        jsonObject["space_id"] = space_id

        return jsonObject
    }
}
