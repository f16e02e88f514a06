/*
 * Builds the ad query request from the common header, the device info, a sync parameter string and
 * a call scene code. The header and device info are nested as their own JSON objects, while the
 * other two are stored as they are.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import com.tencent.qqmail.xmail.datasource.net.model.xmqqad_ams.QQAdGet

class QueryAmsADReq: BaseReq() {
    var base: XMAppReqBase? = null
    var device_info: QQAdGet.DeviceInfo? = null
    var ams_next_syncpara: String? = null
    var call_scene: Int? = null
    override fun genJsonObject(): JSONObject {

        val jsonObject = JSONObject()
        // Kotlin's indexed assignment calls put on the map, so this behaves like the put calls
        // elsewhere. A null header or device info becomes a null entry.
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["device_info"] = device_info?.genJsonObject()
        jsonObject["ams_next_syncpara"] = ams_next_syncpara
        jsonObject["call_scene"] = call_scene
        return jsonObject
    }
}
