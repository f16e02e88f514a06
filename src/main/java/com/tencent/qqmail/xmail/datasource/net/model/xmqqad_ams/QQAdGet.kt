package com.tencent.qqmail.xmail.datasource.net.model.xmqqad_ams

import com.alibaba.fastjson.JSONObject

/**
 * The ad request types of QueryAmsADReq.
 */
class QQAdGet {
    /**
     * The device described to the ad server. No file names its fields, so it is sent as the
     * object that the caller fills.
     */
    class DeviceInfo : JSONObject() {
        fun genJsonObject(): JSONObject = this
    }
}
