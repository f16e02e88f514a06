/*
 * Builds the JSON body for a paged query of received data. It holds only the shared base object
 * and a page number, and both are put even when null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class QueryrecvdataReq : BaseReq() {
    var base: XMAppReqBase? = null
    var page: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            put("page", page)
        }
    }

}
