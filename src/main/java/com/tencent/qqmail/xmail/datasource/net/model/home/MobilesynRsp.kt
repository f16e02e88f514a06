/*
 * Holds account details plus three nested parts: a folder list, push settings and book info. Each
 * nested part is serialized by delegating to its own genJsonObject. Every scalar key is always
 * written, and a null nested part writes its key with a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.AppFolderItemList

class MobilesynRsp : BaseReq() {
    var uin: Long? = null
    var nick: String? = null
    var email: String? = null
    var avatar: String? = null
    var list: AppFolderItemList? = null
    var pushsetting: PushSetting? = null
    var xmbook: BookInfo? = null
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("uin", uin)
            put("nick", nick)
            put("email", email)
            put("avatar", avatar)
            put("list", list?.genJsonObject())
            put("pushsetting", pushsetting?.genJsonObject())
            put("xmbook", xmbook?.genJsonObject())
        }
    }
}
