/*
 * Gathers OnlineUser entries and serializes them as a JSON array, with each user's own
 * genJsonObject supplying one element.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class OnlineUsers : BaseReq() {

    var users: ArrayList<OnlineUser>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            // When users is null the "users" key is left out entirely, not set to null. An empty
            // list gives an empty array.
            if (users != null) {
                val array = JSONArray()
                for (user in users!!) {
                    array.add(user.genJsonObject())
                }
                it.put("users", array)
            }
        }
    }
}
