/*
 * Serializes a settings request as the common request base, an integer function code and a user
 * setting object, with each nested object turned into JSON by its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.XMNoteUserSetting

class SettingReq : BaseReq() {
    var base: XMAppReqBase?= null
    /**
     * Kept as a raw Int, and nothing here checks it against the SettingFunc codes.
     */
    var func: Int?= null
    var setting: XMNoteUserSetting?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // All three keys are written, and a null base or setting leaves a null value.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["setting"] = setting?.genJsonObject()
        return jsonObject
    }
}
