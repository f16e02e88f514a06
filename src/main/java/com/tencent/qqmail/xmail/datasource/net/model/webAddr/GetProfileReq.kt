/*
 * Builds a profile request: the lookup mode, mail, profile_id, code and sid are written under the
 * same key names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webAddr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetProfileReq : BaseReq() {

    /**
     * Set this from a GetProfileFunc constant's value, for example 5 for a lookup by code. Nothing
     * here checks the number.
     */
    var func: Int? = null // GetProfileFunc
    var mail: String? = null
    var profile_id: String? = null
    var code: String? = null
    var sid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("mail", mail)
            put("profile_id", profile_id)
            put("code", code)
            put("sid", sid)

        }
    }
}
