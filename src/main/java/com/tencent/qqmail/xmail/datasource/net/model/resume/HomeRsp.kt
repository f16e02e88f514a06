/*
 * Holds the job-seeking home response: base info plus education, campus, project, work and custom
 * resume sections. genJsonObject turns each section into a nested object through that section's
 * own genJsonObject. Each key matches its field name, so the output mirrors the wire layout.
 */
package com.tencent.qqmail.xmail.datasource.net.model.resume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeBaseInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeCampusExp
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeCustom
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeEducationExp
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeProjExp
import com.tencent.qqmail.xmail.datasource.net.model.xmresume.ResumeWorkExp

/**
 * [求职首页] rsp报文协议
 */
class HomeRsp : BaseReq() {
    var base_info: ResumeBaseInfo? = null // 基本信息
    var education_exp: ResumeEducationExp? = null // 教育经历
    var campus_exp: ResumeCampusExp? = null // 校园经历
    var proj_exp: ResumeProjExp? = null // 项目经历
    var work_exp: ResumeWorkExp? = null // 工作经历
    var custom_module: ResumeCustom? = null // 自定义模块

    /**
     * All six keys are always written; a missing section appears as a null value rather than an
     * absent key, so readers must check each one for null.
     */
    override fun genJsonObject(): JSONObject {
        val bodyObj = JSONObject()
        bodyObj["base_info"] = base_info?.genJsonObject()
        bodyObj["education_exp"] = education_exp?.genJsonObject()
        bodyObj["campus_exp"] = campus_exp?.genJsonObject()
        bodyObj["proj_exp"] = proj_exp?.genJsonObject()
        bodyObj["work_exp"] = work_exp?.genJsonObject()
        bodyObj["custom_module"] = custom_module?.genJsonObject()
        return bodyObj
    }
}
