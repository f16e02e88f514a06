/*
 * Response of a note save or update, returning the note detail. genJsonObject writes it under
 * info, or a null value when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteDetailInfo

class EditRsp: BaseReq() {
    var info: NoteDetailInfo? = null // 笔记详细信息

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["info"] = info?.genJsonObject()
        return jsonObject
    }
}
