/*
 * Response model for a nickname sync. Each SyncEMailNicknameRspInfo carries one address, its
 * nickname and a ret code. genJsonObject collects their objects into an info array in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailNicknameSyncRsp : BaseReq() {
    var info: java.util.ArrayList<SyncEMailNicknameRspInfo>? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null info list omits the key, while an empty one writes an empty array. Nested fields
        // that are unset are put with null values.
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
     * 同步昵称的子项
     */

    class SyncEMailNicknameRspInfo : BaseReq() {
        var email: String? = null
        var nickname: String? = null
        var ret: Int? = null

        public override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()
            jsonObject["email"] = email
            jsonObject["nickname"] = nickname
            jsonObject["ret"] = ret
            return jsonObject
        }
    }
}
