/*
 * Holds the file-info reply as a list of FtnFileInfo entries and rebuilds it as a fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmftncomm.FtnFileInfo

class FileinfoRsp : BaseReq() {
    var file_info: ArrayList<FtnFileInfo>? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        val fileInfoArr = file_info
        if (fileInfoArr != null) {
            val fileInfoJson = JSONArray()
            fileInfoArr.forEach {
                // Each entry serializes itself. A null file_info leaves out the key, and an empty
                // one gives an empty array.
                fileInfoJson.add(it.genJsonObject())
            }
            ret.put("file_info", fileInfoJson)
        }
        return ret
    }
}
