/*
 * Holds the cookie values of a QQ login and writes them to a fastjson JSONObject under the same
 * names; LoginRsp nests it as qq_login_cookie.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QQLoginCookie : BaseReq() {
    var qm_flag: Long? = null
    var qqmail_alias: String? = null
    var msid: String? = null
    /**
     * sid QQ登录态的sid参数
     */
    var sid: String? = null
    var qm_username: String? = null
    var username: String? = null

    /**
     * All six keys are set, null ones included.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["qm_flag"] = qm_flag
            it["qqmail_alias"] = qqmail_alias
            it["msid"] = msid
            it["sid"] = sid
            it["qm_username"] = qm_username
            it["username"] = username
        }
    }
}
