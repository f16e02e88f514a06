/*
 * Models one group-mail thread: scalar fields, a nested MailInfoItem and GroupMailIndexInfo, and a
 * list of GroupMailSeqItem entries, all turned into one JSON tree. Each nested value serializes
 * itself through its own genJsonObject, so the result nests objects and arrays in the same shape
 * as the fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupMailDetailItem : BaseReq() {
    var ret: Int? = null
    var emailid: String? = null
    var subject: String? = null
    var info: MailInfoItem? = null
    var create_time: Long? = null
    var update_time: Long? = null
    var group_info: GroupMailIndexInfo? = null
    var seq_list: ArrayList<GroupMailSeqItem>? = null
    var tips_type: Int? = null
    var tips: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["ret"] = ret
        jsonObject["emailid"] = emailid
        jsonObject["subject"] = subject
        // A null nested object still writes its key with a null value, unlike the list below.
        jsonObject["info"] = info?.genJsonObject()
        jsonObject["create_time"] = create_time
        jsonObject["update_time"] = update_time
        jsonObject["group_info"] = group_info?.genJsonObject()
        // The seq_list key is added only when the list is non-null; its entries keep list order in
        // the array, and an empty list writes an empty array.
        seq_list?.let {
            val jsonArray = JSONArray()
            for (unit in it) {
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["seq_list"] = jsonArray
        }
        jsonObject["tips_type"] = tips_type
        jsonObject["tips"] = tips
        return jsonObject
    }
}
