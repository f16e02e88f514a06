/*
 * Collects the inputs of a login call and converts them to a fastjson JSONObject keyed by the
 * property names, nesting base as its own object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class LoginReq : BaseReq() {
    var base: XMAppReqBase? = null
    var func: Int? = null
    var code: String? = null
    var qquin: Long? = null
    var a2: String? = null
    var skey: String? = null
    var device_info: String? = null
    var vid: Long? = null
    var uin: Long? = null
    var uinpwd: String? = null
    var email: String? = null
    var user_auth: Boolean? = null
    var fpwd: String? = null

    /**
     * Writes all thirteen properties whether set or not, so unset ones, including base, appear as
     * null values instead of being left out of the map.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["base"] = base?.genJsonObject()
            it["func"] = func
            it["code"] = code
            it["qquin"] = qquin
            it["a2"] = a2
            it["skey"] = skey
            it["device_info"] = device_info
            it["vid"] = vid
            it["uin"] = uin
            it["uinpwd"] = uinpwd
            it["email"] = email
            it["user_auth"] = user_auth
            it["fpwd"] = fpwd
        }
    }

}
