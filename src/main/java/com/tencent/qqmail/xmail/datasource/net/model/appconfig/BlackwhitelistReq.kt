/*
 * Builds a request body for the numbered list operations. genJsonObject flattens the scalar
 * fields, nests base through its own genJsonObject and copies addrs into a JSON array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class BlackwhitelistReq : BaseReq() {
    var base: XMAppReqBase? = null
    /**
     * Holds a raw Int, not a BlackwhitelistFunc. Storing KLSTBWLISTBLACK.value, for example, gives
     * 8, and BlackwhitelistFunc.get(8) maps it back.
     */
    var func: Int? = null
    var uin: java.lang.Long? = null
    var email: String? = null
    var addrs: ArrayList<String>? = null
    var force: java.lang.Boolean? = null
    var mailid: String? = null
    /**
     * Raw Int in the same way. A BlackWhiteListOpSrc value of 0 or 1 can be stored here.
     */
    var op_src: Int? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null base stores a null value under "base" rather than omitting the key.
        jsonObj["base"] = base?.genJsonObject()
        jsonObj["func"] = func
        jsonObj["uin"] = uin
        jsonObj["email"] = email
        // A null addrs list omits the key, while an empty one writes an empty array. The scalar
        // fields, by contrast, are always written.
        if (addrs != null) {
            val addrsArray = JSONArray()
            for (str in addrs!!) {
                addrsArray.add(str)
            }
            jsonObj["addrs"] = addrsArray
        }
        jsonObj["force"] = force
        jsonObj["mailid"] = mailid
        jsonObj["op_src"] = op_src
        return jsonObj
    }
}
