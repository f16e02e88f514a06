/*
 * Serializes a list of file id strings as a JSON array under fileid, copying the strings in list
 * order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FileIdList : BaseReq() {
    var fileid: ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            // No fileid key is written when the list is null; an empty list writes an empty array.
            if (fileid != null) {
                val list = JSONArray()
                for (file in fileid!!) {
                    list.add(file)
                }
                it["fileid"] = list
            }
        }
    }
}
