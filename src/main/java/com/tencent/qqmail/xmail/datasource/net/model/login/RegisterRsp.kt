/*
 * Holds the vid and pwd of a registration reply and writes both into a JSONObject, null values
 * included, under keys matching the field names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 登录返回参数
 */
class RegisterRsp : BaseReq() {
    var vid:Long? = null // 新账号密钥唯一标识
    var pwd:String? = null

    override fun genJsonObject(): JSONObject{
        val jsonObject = JSONObject()
        jsonObject["vid"] = vid
        jsonObject["pwd"] = pwd
        return jsonObject
    }
}
