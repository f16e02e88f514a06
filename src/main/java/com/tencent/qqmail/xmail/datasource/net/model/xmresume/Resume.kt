/*
 * Pairs a resume's index with its content and nests each part's own JSON under resume_index and
 * resume_content; an unset part is stored as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Resume : BaseReq() {

    var resume_index: ResumeIndex? = null
    var resume_content: KvResumeContent? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["resume_index"] = resume_index?.genJsonObject()
        jsonObject["resume_content"] = resume_content?.genJsonObject()

        return jsonObject
    }
}
