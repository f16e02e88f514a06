/*
 * Mirrors the fields of a login result as nullable properties and can write them back out as a
 * fastjson object keyed by the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.disklogin

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginRsp: BaseReq() {

    var uin: Long? = null
    var vid: Long? = null
    var corp_id: Long? = null
    var sid: String? = null
    var skey: String? = null
    var ticket_key: String? = null
    var pwd: String? = null
    var wwticket: String? = null
    var is_personal_corp: Boolean? = null
    var corpid: Long? = null
    var xmuin: Long? = null
    var is_open: Boolean? = null
    var is_disable: Boolean? = null
    var is_super_admin: Boolean? = null

    /**
     * Puts all fourteen properties into a fresh object on each call, including those still null.
     * corp_id and corpid are separate properties and separate keys.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("uin", uin)
            put("vid", vid)
            put("corp_id", corp_id)
            put("sid", sid)
            put("skey", skey)
            put("ticket_key", ticket_key)
            put("pwd", pwd)
            put("wwticket", wwticket)
            put("is_personal_corp", is_personal_corp)
            put("corpid", corpid)
            put("xmuin", xmuin)
            put("is_open", is_open)
            put("is_disable", is_disable)
            put("is_super_admin", is_super_admin)
        }
    }
}
