/*
 * Builds the JSON body for a settings request from base, func, push_info and nick. Nested base and
 * push_info render through their own genJsonObject. Every key is written, with null for unset
 * fields, and func passes through as a plain Int without being checked.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr.QQuinPushInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SettingReq : BaseReq() {
    var base: XMAppReqBase? = null

    var func: Int? = null

    var push_info: QQuinPushInfo? = null

    var nick: String? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["push_info"] = push_info?.genJsonObject()
        jsonObject["nick"] = nick
        return jsonObject
    }

}
