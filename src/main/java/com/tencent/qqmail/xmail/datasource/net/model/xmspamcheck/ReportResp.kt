/*
 * Holds the single retcode of a report response and exposes it as a one-key fastjson object. An
 * unset retcode is put as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReportResp: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        json["retcode"] = retcode

        return json
    }

    var retcode: Int? = null
}
