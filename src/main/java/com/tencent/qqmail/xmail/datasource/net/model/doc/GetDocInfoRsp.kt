/*
 * Wraps a list of DocInfoDetail entries and converts each one through its own genJsonObject into a
 * JSONArray under doc_info_details.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetDocInfoRsp() : BaseReq() {
    var doc_info_details: java.util.ArrayList<DocInfoDetail>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // A null list leaves the key out; an empty list yields an empty array.
        if (doc_info_details != null) {
            val list = JSONArray()
            doc_info_details?.forEach {
                list.add(it.genJsonObject())
            }
            jsonObject["doc_info_details"] = list
        }

        return jsonObject
    }
}
