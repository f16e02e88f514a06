/*
 * Holds one titled description and turns it into a JSON object with keys desc_title and desc;
 * campus entries keep lists of these.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DescInfo : BaseReq() {

    var desc_title: String? = null
    var desc: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["desc_title"] = desc_title
        jsonObject["desc"] = desc

        return jsonObject
    }
}
