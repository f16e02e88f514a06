/*
 * Builds the JSON body for deleting contacts: the base object's JSON goes under base, and the uid
 * strings are copied in order into a JSON array under uids.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class AddrdelReq: BaseReq() {
    var base : XMAppReqBase? = null
    var uids : ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject().apply {
            put("base", base?.genJsonObject())

            // When uids is null no uids key is added at all, while an empty list still yields an
            // empty array.
            uids?.let {
                val jsonArr = JSONArray()
                for(uid in it) {
                    jsonArr.add(uid)
                }

                put("uids", jsonArr)
            }
        }
        return jsonObj
    }

}
