/*
 * Carries the send-status query result as a list of SLSendData and writes it back to JSON as a
 * single list array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmselfhelp.SLSendData

/**
 * [查询邮件发送状态] rsp报文协议
 */
class ReadstatusRsp : BaseReq() {
    var list: ArrayList<SLSendData>? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        // With a null list the returned object is empty; otherwise each element's genJsonObject
        // output is appended in list order.
        list?.let {
            val dataListAray = JSONArray()
            it.forEach { recallData -> dataListAray.add(recallData.genJsonObject()) }
            bodyObj["list"] = dataListAray
        }
        return bodyObj
    }
}
