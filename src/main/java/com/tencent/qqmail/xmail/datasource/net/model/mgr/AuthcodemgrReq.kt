/*
 * Holds an authorization code management request and flattens its five fields into one JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AuthcodemgrReq : BaseReq() {
    /**
     * Stored as a plain Int, so the caller passes e.g. AuthcodemgrFunc.EM_AUTHCODE_DEL.value (2);
     * genJsonObject sends whatever number is set without checking it against the enum.
     */
    var func:Int? = null // AuthcodemgrFunc
    var uin:Long? = null                // 微信用户id
    var wx_auth_code:String? = null         // 用于获取微信用户信息的code值
    var authcode_id:String? = null          // 授权码id
    var authcode_alias:String? = null         // 授权码别名

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["func"] = func
        jsonObject["uin"] = uin
        jsonObject["wx_auth_code"] = wx_auth_code
        jsonObject["authcode_id"] = authcode_id
        jsonObject["authcode_alias"] = authcode_alias
        return jsonObject
    }
}
