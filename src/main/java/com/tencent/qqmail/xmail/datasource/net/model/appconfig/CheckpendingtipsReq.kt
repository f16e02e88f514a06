/*
 * Builds a request body from a base block and a tip sequence number, with the base's own JSON
 * nested under the key base.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CheckpendingtipsReq : BaseReq() {
    var base: XMAppReqBase? = null
    var lastest_tip_seq: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("lastest_tip_seq", lastest_tip_seq)
        }
    }
}
