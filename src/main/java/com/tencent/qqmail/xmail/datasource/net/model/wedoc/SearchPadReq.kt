/*
 * Collects the filters and paging values of a document search request and serializes them for
 * sending. Plain values are always written, null or not. The five list filters become JSONArrays
 * only when the caller has assigned them. Key names equal the property names, so renaming a
 * property changes the wire format.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedoc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class SearchPadReq : BaseReq() {

    // 结果过滤：结果文档创建者vid.
    var created_by_vid: Long? = null

    // 创建时间过滤：从这个时间戳开始创建的文档
    var ctime_after_second: Long? = null

    //创建时间过滤：在这个时间戳之前创建的文档
    var ctime_before_second: Long? = null

    // 高亮的片段的最大长度值。
    var hl_fragment_len: Long? = null

    // 本次查找的返回数量限制值
    var limit: Long? = null

    // 结果筛选：有这些Vid中至少一个创建了的文档
    var or_created_by_vids: ArrayList<Long>? = null

    // 正文关键词的搜索表达式
    var or_text_match: String? = null

    // 标题关键词的搜索表达式
    var or_title_match: String? = null

    // 结果筛选：至少有这些Vid中至少一个查看了的文档
    var or_viewed_by_vids: ArrayList<Long>? = null


    /**
     * order and sync_key are written directly. pad_types, search_in_spaceids and viewed_by_vids
     * follow the same list rule as the commented lists.
     */
    var order: Int? = null
    var pad_types: ArrayList<Long>? = null
    var search_in_spaceids: ArrayList<String>? = null
    var sync_key: String? = null
    var viewed_by_vids: ArrayList<Long>? = null


    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // Each list is copied element by element in its original order. A null list omits its key,
        // while an empty list yields an empty array.
        viewed_by_vids?.let {
            val jsonArray = JSONArray()
            it.forEach { vid ->
                jsonArray.add(vid)
            }
            json["viewed_by_vids"] = jsonArray
        }

        // Scalar filters are put even when null, so the key is present in the map with a null
        // value.
        json["created_by_vid"] = created_by_vid
        json["or_title_match"] = or_title_match
        json["or_text_match"] = or_text_match
        json["ctime_after_second"] = ctime_after_second
        json["sync_key"] = sync_key
        json["limit"] = limit

        search_in_spaceids?.let {
            val jsonArray = JSONArray()
            it.forEach { spaceid ->
                jsonArray.add(spaceid)
            }
            json["search_in_spaceids"] = jsonArray
        }

        or_viewed_by_vids?.let {
            val jsonArray = JSONArray()
            it.forEach { vid ->
                jsonArray.add(vid)
            }
            json["or_viewed_by_vids"] = jsonArray
        }

        json["hl_fragment_len"] = hl_fragment_len
        json["order"] = order
        json["ctime_before_second"] = ctime_before_second

        // pad_types holds Long values, which are added to the array unchanged.
        pad_types?.let {
            val jsonArray = JSONArray()
            it.forEach { type ->
                jsonArray.add(type)
            }
            json["pad_types"] = jsonArray
        }

        // or_created_by_vids is handled like the other vid lists. For example, vids 5 and 9 become
        // the array [5, 9].
        or_created_by_vids?.let {
            val jsonArray = JSONArray()
            it.forEach { vid ->
                jsonArray.add(vid)
            }
            json["or_created_by_vids"] = jsonArray
        }

        return json
    }
}
