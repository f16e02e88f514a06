/*
 * Converts one filter action into JSON and always writes all four keys, even when they are null.
 * The type field holds a raw Int and is not checked against ActionType here.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ActionInfo: BaseReq() {

    var type: Int? = null
    var dirid: Long? = null
    var address: String? = null
    var reply_data: String? = null// 自动回复内容

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("type", type)
            put("dirid", dirid)
            put("address", address)
            put("reply_data", reply_data)
        }
    }

}
