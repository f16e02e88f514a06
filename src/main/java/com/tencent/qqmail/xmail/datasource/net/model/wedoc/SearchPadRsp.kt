/*
 * Holds one page of document search hits plus the key for fetching more. It serializes itself by
 * asking each PadSearchResult for its own JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedoc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class SearchPadRsp : BaseReq() {

    // 本次搜索的下次请求的sync_key
    var next_sync_key: String? = null

    var results: ArrayList<PadSearchResult>? = null


    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // Results are added in list order. A null list drops the results key.
        results?.let {
            val jsonArray = JSONArray()
            it.forEach { result ->
                jsonArray.add(result.genJsonObject())
            }
            json["results"] = jsonArray
        }

        json["next_sync_key"] = next_sync_key

        return json
    }
}
