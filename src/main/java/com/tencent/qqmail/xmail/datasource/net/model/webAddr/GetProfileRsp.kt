/*
 * Wraps the returned ProfileList and puts its own JSON under "profiles", or null when it is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webAddr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmattrcomm.ProfileList

class GetProfileRsp : BaseReq() {

    var profiles: ProfileList? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("profiles", profiles?.genJsonObject())
        }
    }
}
