/*
 * Holds the fileid of a transfer response and writes it into a new JSONObject under the key
 * "fileid", even when it is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class TransferRsp : BaseReq() {

    var fileid: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["fileid"] = fileid
        return jsonObject
    }
}
