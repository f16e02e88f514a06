/*
 * Holds the result of a sequence check, a conflict flag plus a note id and sequence for both new
 * and old, and writes all five fields under their own names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SeqcheckRsp : BaseReq() {
    /**
     * is_conflict is a Long, so it is written as a JSON number, not a boolean.
     */
    var is_conflict: Long?= null
    var new_noteid: String?= null
    var new_sequence: Long?= null
    var old_noteid: String?= null
    var old_sequence: Long?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // Every key is set even when its value is null.
        jsonObject["is_conflict"] = is_conflict
        jsonObject["new_noteid"] = new_noteid
        jsonObject["new_sequence"] = new_sequence
        jsonObject["old_noteid"] = old_noteid
        jsonObject["old_sequence"] = old_sequence
        return jsonObject
    }
}
