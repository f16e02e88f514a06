/*
 * Holds a single VidAccountInfo and renders it under info through that object's own genJsonObject,
 * writing null when info is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr.VidAccountInfo

class LstAcctRsp : BaseReq() {
    var info: VidAccountInfo? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["info"] = info?.genJsonObject()
        return jsonObject
    }

}
