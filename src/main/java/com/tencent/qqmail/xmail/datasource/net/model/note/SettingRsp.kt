/*
 * Wraps a user setting for serialization, nesting its JSON under a single setting key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.XMNoteUserSetting

class SettingRsp : BaseReq() {
    var setting: XMNoteUserSetting?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // When setting is null, the key is still present with a null value.
        jsonObject["setting"] = setting?.genJsonObject()
        return jsonObject
    }
}
