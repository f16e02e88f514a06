/*
 * Request model that asks for the nicknames of a list of addresses. genJsonObject writes base and
 * copies each email string into a JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class EmailNicknameSyncReq : BaseReq() {
    var base: XMAppReqBase? = null
    var email: java.util.ArrayList<String>? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        // The email key is written only when the list is non-null, and an empty list gives an
        // empty array.
        email?.apply {
            val jsonArray = JSONArray()
            for (e in email!!) {
                jsonArray.add(e)
            }
            jsonObject["email"] = jsonArray
        }
        return jsonObject
    }
}
