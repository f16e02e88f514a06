/*
 * Wraps a list of account states and turns each entry, through its own genJsonObject, into one
 * element of a JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailAccountStateCollection : BaseReq() {
    var state: ArrayList<EmailAccountState>? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // When state is null the key is left out entirely; an empty list still yields an empty
        // array.
        state?.let {
            val jsonList = JSONArray()
            it.forEach {
                jsonList.add(it.genJsonObject())
            }
            json["state"] = jsonList
        }

        return json
    }
}
