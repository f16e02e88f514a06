/*
 * Response model holding a list of FriendInfo. genJsonObject serializes each entry through its own
 * genJsonObject into the birthfriend_list array, in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.acctbroker.FriendInfo

class GetBirthFriendRsp : BaseReq() {
    var birthfriend_list: java.util.ArrayList<FriendInfo>? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the key out, while an empty list writes an empty array.
        birthfriend_list?.apply {
            val jsonArray = JSONArray()
            for (e in birthfriend_list!!) {
                jsonArray.add(e.genJsonObject())
            }
            jsonObject["birthfriend_list"] = jsonArray
        }
        return jsonObject
    }
}
