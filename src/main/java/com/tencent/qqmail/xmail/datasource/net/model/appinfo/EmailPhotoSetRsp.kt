/*
 * Response model with no fields, so genJsonObject always returns an empty JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailPhotoSetRsp : BaseReq() {

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
