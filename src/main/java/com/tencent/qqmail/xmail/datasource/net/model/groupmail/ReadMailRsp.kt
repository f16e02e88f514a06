/*
 * Holds a read mail response of one GroupMailDetailItem, two sequence counters, a reply mail id
 * and a blocked flag, serialized into a new JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.GroupMailDetailItem

class ReadMailRsp : BaseReq() {

    var item: GroupMailDetailItem? = null
    var total_seq: Long? = null
    var new_after_quit_seq: Long? = null
    var reply_mailid: String? = null
    var blocked: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // The item is nested as the object from its own genJsonObject; a null item becomes a null
        // entry.
        jsonObject["item"] = item?.genJsonObject()
        jsonObject["total_seq"] = total_seq
        jsonObject["new_after_quit_seq"] = new_after_quit_seq
        jsonObject["reply_mailid"] = reply_mailid
        jsonObject["blocked"] = blocked
        return jsonObject
    }
}
