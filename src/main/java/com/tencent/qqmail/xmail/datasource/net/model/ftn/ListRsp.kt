/*
 * Holds one page of a file listing, FtnFileInfo entries plus a total count, and rebuilds them as a
 * fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmftncomm.FtnFileInfo

class ListRsp : BaseReq() {
    var file_info: ArrayList<FtnFileInfo>? = null

    var total: Long? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        val fileInfoArr = file_info
        if (fileInfoArr != null) {
            val fileInfoJson = JSONArray()
            fileInfoArr.forEach {
                fileInfoJson.add(it.genJsonObject())
            }
            // The key is left out when file_info is null, while total is always put, even as null.
            ret.put("file_info", fileInfoJson)
        }
        ret.put("total", total)
        return ret
    }
}
