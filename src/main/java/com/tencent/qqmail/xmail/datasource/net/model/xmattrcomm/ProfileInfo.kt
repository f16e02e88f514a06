/*
 * Serializes a profile record to a fastjson object, with one key per field. Each nested
 * UserDefineInfo serializes itself, and the results are gathered into an array under other_infos.
 * Each genJsonObject call builds a fresh object from the current field values.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmattrcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ProfileInfo : BaseReq() {
    var profile_id: String? = null
    var name: String? = null
    var icon: String? = null
    var mail: String? = null
    var code: String? = null
    var sign_id: Long? = null
    var is_default_sign: Boolean? = null
    var had_set: Boolean? = null
    var signature: String? = null
    var share_url: String? = null
    var utime: Long? = null
    var other_infos: ArrayList<UserDefineInfo>? = null
    var exist_icon: Boolean? = null

    class UserDefineInfo: BaseReq() {
        var value: String? = null

        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("value", value)
            }
        }
    }

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("profile_id",profile_id)
            put("name", name)
            put("icon", icon)
            put("mail", mail)
            put("code", code)
            put("sign_id", sign_id)
            put("is_default_sign", is_default_sign)
            put("had_set", had_set)
            put("signature", signature)
            put("share_url", share_url)
            put("utime", utime)
            // Scalar fields are put even when they are null, but a null list leaves the
            // other_infos key out entirely, while an empty list gives an empty array. The !! is
            // needed because a mutable property cannot be smart-cast after the null check.
            if(other_infos != null){
                put("other_infos",JSONArray().apply {
                    other_infos!!.forEach {
                        add(it.genJsonObject())
                    }
                })
            }
            put("exist_icon", exist_icon)
        }
    }
}
