/*
 * Carries the image_times count as an extra request parameter and serializes it into a one-key
 * JSON object, keeping null as a null entry.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PopularizeReqExtraParam : BaseReq() {
    var image_times: Int? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("image_times", image_times)
        return jsonObject
    }
}
