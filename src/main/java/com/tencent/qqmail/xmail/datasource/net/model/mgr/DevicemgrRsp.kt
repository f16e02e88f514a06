/*
 * Wraps the login device list returned by device management and serializes it as an info array of
 * DeviceInfo objects.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdevice.DeviceInfo

class DevicemgrRsp : BaseReq() {
    var info:ArrayList<DeviceInfo>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // When info is null no info key is written; each DeviceInfo is converted by its own
        // genJsonObject in list order.
        info?.let { list ->
            val jsonArr = JSONArray()
            list.forEach {
                jsonArr.add(it.genJsonObject())
            }
            jsonObj["info"] = jsonArr
        }
        return jsonObj
    }
}
