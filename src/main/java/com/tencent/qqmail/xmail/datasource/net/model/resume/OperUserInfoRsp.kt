/*
 * Holds the personal info returned by that operation as one ResumeBaseInfo, written under
 * base_info, or as null when absent.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeBaseInfo

/**
 * [操作个人信息] rsp报文协议
 */
class OperUserInfoRsp : BaseReq() {
    var base_info: ResumeBaseInfo? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["base_info"] = base_info?.genJsonObject()
        return bodyObj
    }
}
