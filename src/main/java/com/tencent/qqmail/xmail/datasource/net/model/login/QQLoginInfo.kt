/*
 * Carries the session and encryption values of a QQ-password login and packs them into a fastjson
 * JSONObject through genJsonObject; every field stays null until the caller sets it.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QQLoginInfo: BaseReq(){
    var sid: String? = null                    // qq用户登陆后会话session id
    var newuser: Boolean? = null                    // qq doctor使用 qq密码登陆返回
    var pass_fpwd: Boolean? = null                    // qq doctor使用 qq密码登陆返回
    var encrypteduin: Int? = null                    // qq doctor使用 qq号加密成整型
    var encrypted_uin: Long? = null                    // qq doctor使用 qq号加密
    var aeskey: String? = null                    // qq doctor使用 aes密钥，用加密qq号和g_skey

    /**
     * Puts all six keys, null fields included, so encrypteduin (Int) and encrypted_uin (Long)
     * always appear as two separate entries.
     */
    override fun genJsonObject(): JSONObject{
        val jsonObject = JSONObject()
        jsonObject["sid"] = sid
        jsonObject["encrypteduin"] = encrypteduin
        jsonObject["aeskey"] = aeskey
        jsonObject["newuser"] = newuser
        jsonObject["pass_fpwd"] = pass_fpwd
        jsonObject["encrypted_uin"] = encrypted_uin
        return jsonObject
    }
}
