/*
 * Request for the note lock password operations listed on func, sending the base header, the
 * operation code and the password string. genJsonObject writes all three keys, with null for unset
 * fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class LockReq: BaseReq() {
    var base: XMAppReqBase? = null // 请求基类
    var func: Int? = null // 1 设置加密口令 2 修改加密口令 3 删除加密口令 4 加密口令验证
    /**
     * Put into the JSON exactly as given; this class does not transform it.
     */
    var passwd: String? = null// 口令串

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["passwd"] = passwd
        return jsonObject
    }
}
