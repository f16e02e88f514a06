/*
 * Request for a note list sync, carrying the base header, the previous sync markers and an unlock
 * token. genJsonObject puts every field under its own key, with unset fields put as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ListReq: BaseReq() {
    var base: XMAppReqBase? = null // 请求基类
    var sync_time: Long? = null // 最后一次拉取时间，第一次拉取此字段为0
    /**
     * Sent as a string while sync_time is sent as a number; this class does not convert one into
     * the other.
     */
    var oldNoteListUTC: String? = null // 上一次拉取的笔记列表时间，第一次拉取此字段为0
    var note_token: String? = null // 解锁笔记token

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["sync_time"] = sync_time
        jsonObject["oldNoteListUTC"] = oldNoteListUTC
        jsonObject["note_token"] = note_token
        return jsonObject
    }
}
