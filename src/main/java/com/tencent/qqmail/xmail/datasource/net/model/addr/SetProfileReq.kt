/*
 * Builds a profile update request: func and the two Boolean flags go in as plain values, while
 * profile and base are nested through their own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmattrcomm.ProfileInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SetProfileReq : BaseReq() {
    /**
     * func holds a raw Int, and the value property of SetProfileFunc gives 1 or 2.
     */
    var func: Int? = null
    var profile: ProfileInfo? = null
    var renew_code: Boolean? = null
    var in_alias: Boolean? = null
    var base : XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("func", func)
        jsonObj.put("profile", profile?.genJsonObject())
        jsonObj.put("renew_code", renew_code)
        jsonObj.put("in_alias", in_alias)
        jsonObj.put("base", base?.genJsonObject())
        return jsonObj
    }
}
