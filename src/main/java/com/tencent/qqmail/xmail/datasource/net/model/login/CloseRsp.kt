/*
 * Carries the fields of the reply to an account close or recover call and can write them back into
 * a fastjson JSONObject under the same names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CloseRsp : BaseReq() {
    var ticket: String? = null
    var pwd: String? = null
    var utctime: Long? = null
    var qquin: Long? = null
    var ticket_tag: String? = null
    var email: String? = null
    var has_secpwd: Boolean? = null
    var is_mb_open: Boolean? = null
    var verify_url: String? = null
    var dna_verify_key: String? = null
    /**
     * Puts all ten properties in as they stand, so any left null appear as keys with null values.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["ticket"] = ticket
            it["pwd"] = pwd
            it["utctime"] = utctime
            it["qquin"] = qquin
            it["ticket_tag"] = ticket_tag
            it["email"] = email
            it["has_secpwd"] = has_secpwd
            it["is_mb_open"] = is_mb_open
            it["verify_url"] = verify_url
            it["dna_verify_key"] = dna_verify_key
        }
    }

}
