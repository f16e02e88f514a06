/*
 * Carries enc, a base request and a group_id, writing enc and group_id as given and base as its
 * nested genJsonObject result or null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class GroupListReq : BaseReq() {

    var enc: Int? = null
    var base: XMAppReqBase? = null
    var group_id: Long? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["enc"] = enc
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["group_id"] = group_id
        return jsonObject
    }
}
