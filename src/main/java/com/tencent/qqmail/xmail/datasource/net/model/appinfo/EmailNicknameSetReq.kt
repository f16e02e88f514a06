/*
 * Request model that sets nicknames for several addresses. genJsonObject writes base, then builds
 * an info array by asking each SetEMailNicknameReqInfo for its own email-and-nickname object,
 * keeping list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class EmailNicknameSetReq : BaseReq() {
    var base: XMAppReqBase? = null
    var info: java.util.ArrayList<SetEMailNicknameReqInfo>? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        // A null info list leaves the info key out entirely, while an empty list writes an empty
        // array. This differs from base, which is put even when null.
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
     * 设置邮箱昵称的子项
     */

    class SetEMailNicknameReqInfo : BaseReq() {
        var email: String? = null
        var nickname: String? = null

        public override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject["email"] = email
            jsonObject["nickname"] = nickname
            return jsonObject
        }
    }
}
