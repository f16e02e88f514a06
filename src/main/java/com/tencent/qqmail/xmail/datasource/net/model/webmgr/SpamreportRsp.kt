/*
 * Spam-report response with no fields. genJsonObject always yields an empty JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webmgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SpamreportRsp : BaseReq() {

    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
