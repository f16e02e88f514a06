/*
 * Wraps a list of SLSendData records and serialises it as a "sendlist" JSON array, each element
 * built by that record's own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmselfhelp

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SLSendDataList: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // The local copy allows the smart cast. A null list omits the "sendlist" key, while an
        // empty list yields an empty array.
        val sendlist = sendlist
        if(sendlist != null) {
            val arr = JSONArray()
            for (s in sendlist) {
                arr.add(s.genJsonObject())
            }
            json["sendlist"] = arr
        }

        return json
    }

    var sendlist: ArrayList<SLSendData>? = null
}
