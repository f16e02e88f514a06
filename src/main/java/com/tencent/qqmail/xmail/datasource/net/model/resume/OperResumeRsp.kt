/*
 * Wraps the resume-operation result in a single ResumeList, written under resume_list as a nested
 * object, or as null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeList

/**
 * [操作简历] rsp报文协议
 */
class OperResumeRsp : BaseReq() {
    var resume_list: ResumeList? = null

    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["resume_list"] = resume_list?.genJsonObject()
        return bodyObj
    }
}
