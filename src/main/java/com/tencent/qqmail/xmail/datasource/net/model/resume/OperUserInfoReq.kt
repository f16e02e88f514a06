/*
 * Builds the request for operating on personal info from an Int operation code, the ResumeBaseInfo
 * to act on, and enc.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeBaseInfo

/**
 * [操作个人信息] req报文协议
 */
class OperUserInfoReq : BaseReq() {
    // 操作类型
    var oper: Int? = null
    // 个人信息
    var base_info: ResumeBaseInfo? = null
    var enc: Int? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["oper"] = oper
        // base_info is nested through its own genJsonObject; if it is null, a null value is
        // written instead.
        bodyObj["base_info"] = base_info?.genJsonObject()
        bodyObj["enc"] = enc
        return bodyObj
    }
}
