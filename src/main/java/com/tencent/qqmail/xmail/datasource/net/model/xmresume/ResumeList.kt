/*
 * Serializes a list of resumes by asking each Resume for its own JSONObject and collecting the
 * results, in list order, into one JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeList : BaseReq() {

    var resume_list: ArrayList<Resume>? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // A null list leaves the "resume_list" key out entirely.
        resume_list?.let {
            val pairs = JSONArray()
            for (item in it) {
                pairs.add(item.genJsonObject())
            }
            json["resume_list"] = pairs
        }
        return json
    }
}
