/*
 * Wraps a single QQuinPushInfo, which is rendered under push_info through its own genJsonObject,
 * or written as null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr.QQuinPushInfo

class SettingRsp : BaseReq() {
    var push_info: QQuinPushInfo? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["push_info"] = push_info?.genJsonObject()
        return jsonObject
    }

}
