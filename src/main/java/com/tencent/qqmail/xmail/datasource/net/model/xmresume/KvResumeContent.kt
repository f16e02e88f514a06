/*
 * Forms the top-level resume body. genJsonObject copies the owner id and update time as they are,
 * then asks each section object to build its own JSON and nests that result under the section's
 * key. Sections are built independently of each other. An unset section is written as a null
 * value, not left out.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class KvResumeContent : BaseReq() {

    var uin: Long? = null
    var utime: Long? = null
    var base_info: ResumeBaseInfo ? = null
    var education_exp: ResumeEducationExp ? = null
    var campus_exp: ResumeCampusExp ? = null
    var proj_exp: ResumeProjExp ? = null
    var work_exp: ResumeWorkExp ? = null
    var custom_module: ResumeCustom ? = null
    var resume_id: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["uin"] = uin
        jsonObject["utime"] = utime
        // The safe call stores null for an unset section rather than an empty object.
        jsonObject["base_info"] = base_info?.genJsonObject()
        jsonObject["education_exp"] = education_exp?.genJsonObject()
        jsonObject["campus_exp"] = campus_exp?.genJsonObject()
        jsonObject["proj_exp"] = proj_exp?.genJsonObject()
        jsonObject["work_exp"] = work_exp?.genJsonObject()
        jsonObject["custom_module"] = custom_module?.genJsonObject()
        jsonObject["resume_id"] = resume_id

        return jsonObject
    }
}
