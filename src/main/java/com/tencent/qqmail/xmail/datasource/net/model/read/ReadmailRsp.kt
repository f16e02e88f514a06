/*
 * Holds the read-mail response, which is the mail's detail list plus recall details, and turns it
 * back into JSON through each nested object's own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.MailDetailItemList

/**
 * [读取邮件内容] rsp报文协议
 */
class ReadmailRsp : BaseReq() {
    // 当前邮件的详细数据列表
    var list: MailDetailItemList? = null
    // 邮件回撤详情
    var recall_info: ArrayList<RecallInfo>? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["list"] = list?.genJsonObject()
        // A null list is still written as a key with a null value, but a null recall_info leaves
        // its key out; each RecallInfo becomes one array element, in order.
        recall_info?.let {
            val recallInfoAray = JSONArray()
            it.forEach { recallInfo -> recallInfoAray.add(recallInfo.genJsonObject()) }
            bodyObj["recall_info"] = recallInfoAray
        }
        return bodyObj
    }
}
