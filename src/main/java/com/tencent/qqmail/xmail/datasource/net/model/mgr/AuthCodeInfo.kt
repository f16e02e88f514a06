/*
 * Describes one authorization code: its alias, id and code, plus the device, address and time of
 * its login. AuthcodemgrRsp packs a list of these by calling genJsonObject on each.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AuthCodeInfo : BaseReq() {
    var alias:String? = null
    var id:String? = null
    var authcode:String? = null
    var login_device_info:String? = null
    var login_address:String? = null
    var login_time:Long? = null

    /**
     * Writes all six fields, null ones included.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["alias"] = alias
        jsonObject["id"] = id
        jsonObject["authcode"] = authcode
        jsonObject["login_device_info"] = login_device_info
        jsonObject["login_address"] = login_address
        jsonObject["login_time"] = login_time
        return jsonObject
    }
}
