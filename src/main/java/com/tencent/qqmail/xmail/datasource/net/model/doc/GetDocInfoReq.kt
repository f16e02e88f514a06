/*
 * Converts a function code, a list of document ids and two boolean flags into a fastjson
 * JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetDocInfoReq() : BaseReq() {
    var func: Int? = null
    var doc_ids: java.util.ArrayList<String>? = null
    var with_account: Boolean? = null
    var with_share_code: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["func"] = func
        // doc_ids is copied one element at a time into a new JSONArray; if it is null the key is
        // left out, unlike the scalar keys, and an empty list gives an empty array.
        if (doc_ids != null) {
            val list = JSONArray()
            doc_ids?.forEach {
                list.add(it)
            }
            jsonObject["doc_ids"] = list
        }
        jsonObject["with_account"] = with_account
        jsonObject["with_share_code"] = with_share_code

        return jsonObject
    }
}
