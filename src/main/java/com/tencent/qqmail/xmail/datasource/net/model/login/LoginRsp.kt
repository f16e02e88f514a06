/*
 * Holds the reply of a login call, including account identity, session ids, account status and
 * times, and the nested QQ login cookie and info, and can write them to a fastjson JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginRsp : BaseReq() {
    /**
     * uin 用户id
     */
    var uin: Long? = null
    /**
     * pwd 用户密码
     */
    var pwd: String? = null
    /**
     * sid XMSID
     */
    var sid: String? = null
    /**
     * cookie_sid Cookie的XMSID
     */
    var cookie_sid: String? = null
    /**
     * utctime 服务器时间
     */
    var utctime: Long? = null
    var qquin: Long? = null
    /**
     * new_acct 是否新用户登录
     */
    var new_acct: Boolean? = null
    var ticket_tag: String? = null
    var email: String? = null
    /**
     * has_secpwd 是否设置独立密码
     */
    var has_secpwd: Boolean? = null
    /**
     * 账号状态
     */
    var acct_status: Long? = null
    var closing_time: Long? = null
    var close_task_time: Long? = null
    /**
     * QQ 邮箱跳转
     */
    var qq_jump_xmail: Boolean? = null
    /**
     * QQ 登录 Cookie 信息
     */
    var qq_login_cookie: QQLoginCookie? = null
    /**
     * QQ 登录信息
     */
    var qq_login_info: QQLoginInfo? = null

    /**
     * Copies each property under its own name; qq_login_cookie and qq_login_info are turned into
     * nested objects through their genJsonObject, and a null one gives a null entry rather than an
     * empty object.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["uin"] = uin
            it["pwd"] = pwd
            it["sid"] = sid
            it["cookie_sid"] = cookie_sid
            it["utctime"] = utctime
            it["qquin"] = qquin
            it["new_acct"] = new_acct
            it["ticket_tag"] = ticket_tag
            it["email"] = email
            it["has_secpwd"] = has_secpwd
            it["acct_status"] = acct_status
            it["closing_time"] = closing_time
            it["close_task_time"] = close_task_time
            it["qq_jump_xmail"] = qq_jump_xmail
            // QQLoginCookie's genJsonObject writes its six fields, so this nested object carries
            // those keys.
            it["qq_login_cookie"] = qq_login_cookie?.genJsonObject()
            it["qq_login_info"] = qq_login_info?.genJsonObject()
        }
    }

}
