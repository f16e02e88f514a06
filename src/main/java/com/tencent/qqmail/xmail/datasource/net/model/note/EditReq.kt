/*
 * Request to save or update one note, combining the base header, a save mode code and the full
 * note detail. genJsonObject always writes all three keys, delegating base and info to their own
 * genJsonObject and storing null for unset fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteDetailInfo

class EditReq: BaseReq() {
    var base: XMAppReqBase? = null // 请求基类
    var func: Int? = null // 参考 EditSaveFunc
    var info: NoteDetailInfo? = null // 笔记详细信息

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["info"] = info?.genJsonObject()
        return jsonObject
    }
}
