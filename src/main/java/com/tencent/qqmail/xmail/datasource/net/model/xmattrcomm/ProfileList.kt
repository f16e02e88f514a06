/*
 * Serializes one main profile and two lists of profiles. Each entry is handed to
 * ProfileInfo.genJsonObject, so the nested keys always match that class.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmattrcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ProfileList: BaseReq() {
    var main_profile: ProfileInfo? = null
    var alias_profile: ArrayList<ProfileInfo>? = null
    var pop_profile: ArrayList<ProfileInfo>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null main_profile is still put, with a null value, whereas a null list below omits
            // its key.
            put("main_profile", main_profile?.genJsonObject())
            if(alias_profile != null){
                put("alias_profile", JSONArray().apply {
                    alias_profile!!.forEach {
                        add(it.genJsonObject())
                    }
                })
            }
            if(pop_profile != null){
                put("pop_profile",JSONArray().apply {
                    pop_profile!!.forEach {
                        add(it.genJsonObject())
                    }
                })
            }
        }
    }
}
