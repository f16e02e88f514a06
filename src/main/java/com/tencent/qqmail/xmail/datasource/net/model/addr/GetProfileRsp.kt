/*
 * Holds a profile lookup reply with one ProfileList and writes it back as JSON under profiles,
 * nested through the list's own genJsonObject or null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmattrcomm.ProfileList

class GetProfileRsp : BaseReq() {
    var profiles: ProfileList? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("profiles", profiles?.genJsonObject())
        return jsonObj
    }
}
