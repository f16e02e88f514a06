/*
 * Carries five nullable flags telling which optional resume sections exist, and copies each one
 * under the matching key into a new JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResExistState : BaseReq() {

    var has_education_exp: Boolean? = null
    var has_campus_exp: Boolean? = null
    var has_proj_exp: Boolean? = null
    var has_work_exp: Boolean? = null
    var has_custom_module: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // Each flag has three states: an unset flag is put as null, which is distinct from false.
        jsonObject["has_education_exp"] = has_education_exp
        jsonObject["has_campus_exp"] = has_campus_exp
        jsonObject["has_proj_exp"] = has_proj_exp
        jsonObject["has_work_exp"] = has_work_exp
        jsonObject["has_custom_module"] = has_custom_module

        return jsonObject
    }
}
