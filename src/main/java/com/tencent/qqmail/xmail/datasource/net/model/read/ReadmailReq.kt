/*
 * Builds the JSON body for a read-mail request from the common base block, a raw Int function code
 * and a list of mail ids; fields must be set before genJsonObject is called.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

/**
 * [读取邮件内容] req报文协议
 */
class ReadmailReq : BaseReq() {
    var base: XMAppReqBase? = null
    var func: Int? = null
    var mailid: ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["base"] = base?.genJsonObject()
        bodyObj["func"] = func
        // A null list leaves out the mailid key entirely, while an empty list sends an empty
        // array; ids keep their list order.
        mailid?.let {
            val mailidArary = JSONArray()
            it.forEach { mailid -> mailidArary.add(mailid) }
            bodyObj["mailid"] = mailidArary
        }
        return bodyObj
    }
}
