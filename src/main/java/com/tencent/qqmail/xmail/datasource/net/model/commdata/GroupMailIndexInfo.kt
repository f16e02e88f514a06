/*
 * Holds index data for one group topic (ids, sequence counters, display fields and three flags)
 * and copies all nine fields into a JSON object under matching keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupMailIndexInfo : BaseReq() {

    var group_id: Long? = null

    var group_name: String? = null

    var topic_id: Long? = null

    var max_seq: Long? = null

    var seen_seq: Long? = null

    var icon_url: String? = null

    var blocked: Boolean? = null

    var admin: Boolean? = null

    var unread_on_reply: Boolean? = null

    /**
     * No field is skipped: a null Boolean or Long is stored as a null value under its key.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["group_id"] = group_id
        jsonObject["group_name"] = group_name
        jsonObject["topic_id"] = topic_id
        jsonObject["max_seq"] = max_seq
        jsonObject["seen_seq"] = seen_seq
        jsonObject["icon_url"] = icon_url
        jsonObject["blocked"] = blocked
        jsonObject["admin"] = admin
        jsonObject["unread_on_reply"] = unread_on_reply
        return jsonObject
    }
}
