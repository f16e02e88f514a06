/*
 * Describes one document hit from a document search and can write itself back out as a fastjson
 * object. Scalar fields are put under keys that match their names, even when null. Each of the
 * three string lists is copied element by element into a JSONArray and added only when the list is
 * set. SearchPadRsp calls genJsonObject on every result it holds.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedoc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class PadSearchResult : BaseReq() {

    // 文档拥有者.
    var creator_name: String? = null

    // 文档拥有者 VID
    var creator_vid: Long? = null

    // 文件的文档id
    var fileid: String? = null

    // 文档的最近修改时间
    var mtime: Long? = null

    // 文档的类型
    var pad_type: Long? = null

    // 文档的 padid
    var padid: String? = null

    var scode: String? = null

    // 文档所在的空间id列表
    var spaceids: ArrayList<String>? = null

    var subid: String? = null

    // 文档正文中的高亮片段
    var text_highlight: ArrayList<String>? = null

    var title: String? = null

    // 文档标题中的高亮片段
    var title_highlight: ArrayList<String>? = null

    var url: String? = null


    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["padid"] = padid
        json["pad_type"] = pad_type
        json["title"] = title
        json["creator_vid"] = creator_vid
        json["creator_name"] = creator_name

        // A null list leaves the text_highlight key out entirely. An empty list still produces an
        // empty array.
        text_highlight?.let {
            val jsonArray = JSONArray()
            it.forEach { hightLight ->
                jsonArray.add(hightLight)
            }
            json["text_highlight"] = jsonArray
        }

        // Title highlights follow the same rule, keeping the fragments in list order.
        title_highlight?.let {
            val jsonArray = JSONArray()
            it.forEach { hightLight ->
                jsonArray.add(hightLight)
            }
            json["title_highlight"] = jsonArray
        }

        json["url"] = url
        json["subid"] = subid
        json["fileid"] = fileid
        json["scode"] = scode
        json["mtime"] = mtime

        // Space ids are likewise copied in order and skipped when the list is null.
        spaceids?.let {
            val jsonArray = JSONArray()
            it.forEach { spaceid ->
                jsonArray.add(spaceid)
            }
            json["spaceids"] = jsonArray
        }

        return json
    }
}
