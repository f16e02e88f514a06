/*
 * Request model carrying only base. genJsonObject nests base through its own genJsonObject, so the
 * whole request is a single base entry, which is null if base is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class GetBirthFriendReq : BaseReq() {
    var base: XMAppReqBase? = null

    public override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }
}
