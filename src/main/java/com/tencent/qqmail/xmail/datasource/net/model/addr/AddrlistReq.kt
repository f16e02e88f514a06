/*
 * Builds the contact list request body: the base object's JSON plus two sync key strings, under
 * keys that match the field names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

/**
 * 获取联系人列表
 */
class AddrlistReq : BaseReq() {
    var base : XMAppReqBase? = null
    var normal_synckey : String? = null
    var history_synckey : String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            // The normal and history sync keys are sent separately and unchanged, each as null
            // when unset.
            put("normal_synckey", normal_synckey)
            put("history_synckey", history_synckey)
        }
    }
}
