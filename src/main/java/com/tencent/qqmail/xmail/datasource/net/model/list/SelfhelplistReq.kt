/*
 * Builds the JSON body that pairs a raw integer func code with the shared base object, and a null
 * base is put as a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SelfhelplistReq : BaseReq() {
    var base: XMAppReqBase? = null
    var func: Int? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("base", base?.genJsonObject())
        }
    }
}
