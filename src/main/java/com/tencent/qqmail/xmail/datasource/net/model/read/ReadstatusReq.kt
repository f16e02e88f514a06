/*
 * Builds the JSON body for a send-status query: the common base block plus the message id whose
 * status is being asked for.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

/**
 * [查询邮件发送状态] req报文协议
 */
class ReadstatusReq : BaseReq() {
    var base: XMAppReqBase? = null
    // 邮件id，用于查询对应邮件的发送状态
    var messageid: String? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        // Null fields are still put into the map as keys with null values.
        bodyObj["base"] = base?.genJsonObject()
        bodyObj["messageid"] = messageid
        return bodyObj
    }
}
