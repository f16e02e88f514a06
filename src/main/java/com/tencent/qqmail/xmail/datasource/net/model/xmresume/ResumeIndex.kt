/*
 * Turns a resume's index record into a JSONObject. Plain fields are copied under keys matching
 * their names, while type, status and setting are serialized by calling their own genJsonObject.
 * The nested ResumeTmpl enum maps integer codes to template kinds, but genJsonObject does not use
 * it and writes resume_tmpl as the raw Int.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeIndex : BaseReq() {

    var type: ResumeType? = null

    var resume_name: String? = null

    var public_url: String? = null

    var resume_id: String? = null

    var thumbnail_url: String? = null

    var page_up: Int? = null

    var order: String? = null

    var create_time: Long? = null

    var tpl_id: Long? = null

    var setting: ResumeSetting? = null

    var email_id: String? = null

    var resume_tmpl: Int? = null

    var status: ResumeStatus? = null

    var modify_time: Long? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["resume_id"] = resume_id
        json["resume_name"] = resume_name

        json["create_time"] = create_time
        json["modify_time"] = modify_time

        json["public_url"] = public_url
        json["email_id"] = email_id
        json["order"] = order
        json["tpl_id"] = tpl_id
        // The ?. call puts a null value under the key when the nested object is unset, rather than
        // dropping the key.
        json["type"] = type?.genJsonObject()
        json["status"] = status?.genJsonObject()
        json["setting"] = setting?.genJsonObject()
        json["thumbnail_url"] = thumbnail_url
        json["page_up"] = page_up
        json["resume_tmpl"] = resume_tmpl
        return json
    }

    enum class ResumeTmpl(val value: Int) {

        ERESUMETMPLNORMAL(1),

        ERESUMETMPLMINI(2) ;

        companion object {

            /**
             * Looks a template up by code: get(1) returns ERESUMETMPLNORMAL, get(2) returns
             * ERESUMETMPLMINI, and any other value, such as 0, returns null.
             */
            fun get(value: Int): ResumeTmpl? {
                return when (value) {
                    ERESUMETMPLNORMAL .value -> return ERESUMETMPLNORMAL
                    ERESUMETMPLMINI .value -> return ERESUMETMPLMINI
                    else -> {
                        null
                    }
                }
            }
        }
    }
}
