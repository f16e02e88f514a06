/*
 * Holds two optional lists of email strings. genJsonObject copies each non-null list into its own
 * JSON array under the matching key in a new object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ADBWList : BaseReq() {
    var black_email: ArrayList<String>? = null
    var white_email: ArrayList<String>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null list leaves the key out of the object, while an empty list still writes an empty
        // array. Entries are copied in list order.
        if (black_email != null) {
            val black_emailArray = JSONArray()
            for (str in black_email!!) {
                black_emailArray.add(str)
            }
            jsonObj["black_email"] = black_emailArray
        }
        if (white_email != null) {
            val white_emailArray = JSONArray()
            for (str in white_email!!) {
                white_emailArray.add(str)
            }
            jsonObj["white_email"] = white_emailArray
        }
        return jsonObj
    }
}
