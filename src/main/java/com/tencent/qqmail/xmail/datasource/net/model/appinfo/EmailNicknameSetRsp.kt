/*
 * Response model for setting nicknames that holds one result per address. genJsonObject turns each
 * SetEMailNicknameRspInfo into an object with its email and ret code and collects them into a
 * single info array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailNicknameSetRsp : BaseReq() {
    var info: java.util.ArrayList<SetEMailNicknameRspInfo>? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // The info key is written only when the list is non-null, and elements keep their list
        // order. An empty list gives an empty array.
        info?.apply {
            val jsonArray = JSONArray()
            for (e in info!!) {
                jsonArray.add(e.genJsonObject())
            }
            jsonObject["info"] = jsonArray
        }
        return jsonObject
    }

    /**
     * 设置邮箱昵称的回包
     */

    class SetEMailNicknameRspInfo : BaseReq() {
        var email: String? = null
        var ret: Int? = null

        public override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject["email"] = email
            jsonObject["ret"] = ret
            return jsonObject
        }
    }
}
