/*
 * Serializes search results. The keyword strings and the MailIndexItem entries are each copied
 * into a JSONArray, with the items converted through their own genJsonObject, and total_num is put
 * last.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.MailIndexItem

class SearchRsp : BaseReq() {
    var keyword: ArrayList<String>? = null
    var list: ArrayList<MailIndexItem>? = null
    var total_num: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {

            // A null keyword or list leaves its key out entirely, while total_num is put even when
            // it is null.
            keyword?.let {
                val jsonArray = JSONArray().apply {
                    it.forEach { item ->
                        add(item)
                    }
                }
                put("keyword", jsonArray)
            }

            list?.let {
                val jsonArray = JSONArray().apply {
                    it.forEach { item ->
                        add(item.genJsonObject())
                    }
                }
                put("list", jsonArray)
            }

            put("total_num", total_num)

        }
    }
}
