/*
 * Builds the JSON for a resume's personal profile. Scalar fields go in under keys equal to their
 * names, the file id list is copied into a JSON array, and res_exist_statue is nested through its
 * own genJsonObject. The Gender enum names the integer codes that the gender field holds, though
 * genJsonObject writes that field as the raw Int.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeProfile : BaseReq() {

    var name: String? = null

    var gender: Int? = null

    var birthday: Long? = null

    var age: Long? = null

    var mobile: String? = null

    var email: String? = null

    var politic: String? = null

    var city: String? = null

    var years_of_working: String? = null

    var fileid: ArrayList<String>? = null

    var hometown: String? = null

    var is_show_age: Boolean? = null

    var highest_education: String? = null

    var work_starttime: Long? = null

    var years_employed: Double? = null

    var sex: String? = null

    var res_exist_statue: ResExistState? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["name"] = name
        json["gender"] = gender
        json["birthday"] = birthday
        json["age"] = age
        json["mobile"] = mobile
        json["email"] = email
        json["politic"] = politic
        json["city"] = city
        json["years_of_working"] = years_of_working
        json["highest_education"] = highest_education
        json["work_starttime"] = work_starttime
        json["years_employed"] = years_employed
        json["sex"] = sex
        // When res_exist_statue is null, the key still appears with a null value.
        json["res_exist_statue"] = res_exist_statue?.genJsonObject()

        // Strings are added unchanged. A null list leaves "fileid" out, so the receiver sees no
        // key rather than a null.
        fileid?.let {
            val list = JSONArray()
            for (item in it) {
                list.add(item)
            }
            json["fileid"] = list
        }
        json["hometown"] = hometown
        json["is_show_age"] = is_show_age
        return json
    }

    enum class Gender(val value: Int) {

        EGENDERDEFAULT(0),

        EGENDERMALE(1),

        EGENDERFEMALE(2) ;

        companion object {

            /**
             * Maps 0, 1 and 2 to their constants; any other code, for example 3, returns null.
             */
            fun get(value: Int): Gender? {
                return when (value) {
                        EGENDERDEFAULT .value-> return EGENDERDEFAULT
                        EGENDERMALE .value -> return EGENDERMALE
                        EGENDERFEMALE .value -> return EGENDERFEMALE
                    else -> null
                }
            }
        }
    }
}
