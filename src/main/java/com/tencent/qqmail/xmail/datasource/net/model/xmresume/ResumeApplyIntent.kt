/*
 * Describes the job a candidate is seeking and copies every field, as it stands, into one JSON
 * object, with no checks between fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeApplyIntent : BaseReq() {

    var job_title: String? = null
    var job_city: String ? = null
    var is_hide: Boolean ? = null
    var job_target: String ? = null
    var job_status: String ? = null
    var job_industry: String ? = null
    var job_type: String ? = null
    /**
     * salary_min and salary_max are set independently; nothing here keeps the minimum at or below
     * the maximum.
     */
    var salary_min: Long ?= null
    var salary_max: Long ?= null
    /**
     * The _job_hunt fields form a second set of city, status and salary values alongside the plain
     * ones, written under their own keys.
     */
    var job_city_job_hunt: String ? = null
    var job_status_job_hunt: String ? = null
    var salary_min_job_hunt: Long ?= null
    var salary_max_job_hunt: Long ?= null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["job_title"] = job_title
        jsonObject["job_city"] = job_city
        // is_hide is sent together with the intent fields; null means it was never set.
        jsonObject["is_hide"] = is_hide
        jsonObject["job_target"] = job_target
        jsonObject["job_status"] = job_status
        jsonObject["job_industry"] = job_industry
        jsonObject["job_type"] = job_type
        jsonObject["salary_min"] = salary_min
        jsonObject["salary_max"] = salary_max
        jsonObject["job_city_job_hunt"] = job_city_job_hunt
        jsonObject["job_status_job_hunt"] = job_status_job_hunt
        jsonObject["salary_min_job_hunt"] = salary_min_job_hunt
        jsonObject["salary_max_job_hunt"] = salary_max_job_hunt

        return jsonObject
    }
}
