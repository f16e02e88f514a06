/*
 * Serializes a list of PostCardIndex entries as an object whose index array keeps list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmpostcard

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/*
 * 索引等
 */

class PostCardIndexList: BaseReq() {
    var index : ArrayList<PostCardIndex>? = null

    override fun genJsonObject(): JSONObject {
        val postCardIndexList = JSONObject()
        // A null list yields an object with no index key, while an empty list still yields an
        // index key holding an empty array.
        index?.let {
            val postCardIndexArray = JSONArray()
            it.forEach {postCardIndex -> postCardIndexArray.add(postCardIndex.genJsonObject()) }
            postCardIndexList.put("index", postCardIndexArray)
        }
        return postCardIndexList
    }

}
