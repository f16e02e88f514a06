/*
 * Builds the resume-operation request from an Int operation code, two flags saying whether the
 * index and the content are wanted, the Resume being acted on, and enc.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.Resume

/**
 * [操作简历] req报文协议
 */
class OperResumeReq : BaseReq() {
    var oper: Int? = null // 操作类型
    var need_index: Boolean? = null // 是否获取目录的index
    var need_content: Boolean? = null // 是否需要获取目录内容
    var resume_info: Resume? = null // 操作的简历
    var enc: Int? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["oper"] = oper
        bodyObj["need_index"] = need_index
        bodyObj["need_content"] = need_content
        // The Resume is nested as its own JSON object, or written as a null value when resume_info
        // is unset.
        bodyObj["resume_info"] = resume_info?.genJsonObject()
        bodyObj["enc"] = enc
        return bodyObj
    }
}
