/*
 * Holds the optional request fields for a login call and turns them into a fastjson object. Each
 * key has the same snake_case name as its property. Every property starts as null and
 * genJsonObject copies each one as it stands, so a caller sets only the fields it needs before
 * asking for the JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.disklogin

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginReq: BaseReq() {

    var product: Int? = null
    var from: Int? = null
    var vid: Long? = null
    var st: String? = null
    var code: String? = null
    var appid: String? = null
    var corpid: Long? = null
    var pwd: String? = null
    var redirect_url: String? = null
    var platform: String? = null
    var token: String? = null
    var type: Int? = null
    var need_pwd: Boolean? = null
    var mail_sid: String? = null
    var exmail_origin: String? = null
    var scorpid: String? = null

    /**
     * Builds a new object on each call. Unset fields are still put, with a null value.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("product", product)
            put("from", from)
            put("vid", vid)
            put("st", st)
            put("code", code)
            put("appid", appid)
            put("corpid", corpid)
            put("pwd", pwd)
            put("redirect_url", redirect_url)
            put("platform", platform)
            put("token", token)
            put("type", type)
            put("need_pwd", need_pwd)
            put("mail_sid", mail_sid)
            put("exmail_origin", exmail_origin)
            put("scorpid", scorpid)
        }
    }
}
