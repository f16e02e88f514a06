/*
 * Serializes a mail list result into a fastjson JSONObject. The string ids are copied into a
 * JSONArray unchanged, each MailIndexItem is converted through its own genJsonObject, and the
 * cursors and counters are put directly.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.MailIndexItem

class MaillistRsp : BaseReq() {
    var mailids: ArrayList<String>? = null
    var list: ArrayList<MailIndexItem>? = null
    var cursor_utc: Long? = null
    var cursor_mailid: String? = null
    var total_num: Long? = null
    var unread_num: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {

            // A null mailids or list adds no key at all, and an empty one gives an empty array.
            // The scalar fields below are put even when they are null.
            mailids?.let {
                val jsonArray = JSONArray().apply {
                    it.forEach { item ->
                        add(item)
                    }
                }
                put("mailids", jsonArray)
            }

            list?.let {
                val jsonArray = JSONArray().apply {
                    it.forEach { item ->
                        add(item.genJsonObject())
                    }
                }
                put("list", jsonArray)
            }

            put("cursor_utc", cursor_utc)
            put("cursor_mailid", cursor_mailid)
            put("total_num", total_num)
            put("unread_num", unread_num)
        }
    }
}
