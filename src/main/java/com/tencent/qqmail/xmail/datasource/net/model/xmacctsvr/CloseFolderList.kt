/*
 * Serializes a list of Long ids into a fastjson object under the single key id.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class CloseFolderList: BaseReq() {
    var id: ArrayList<Long>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the key out entirely, giving {}, while an empty list still writes id
        // as [].
        id?.let {
            val jsonArray = JSONArray()
            it.forEach { value ->
                jsonArray.add(value)
            }
            jsonObject["id"] = jsonArray
        }
        return jsonObject
    }
}
