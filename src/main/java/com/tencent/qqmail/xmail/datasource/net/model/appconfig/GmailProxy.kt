/*
 * Carries three proxy configuration values and copies each into a fastjson object under its field
 * name, storing null values as they are.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GmailProxy : BaseReq() {
    var sysconfig: String? = null
    var uaconfig: String? = null
    var default_vid: Long? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["sysconfig"] = this.sysconfig
        json["uaconfig"] = this.uaconfig
        json["default_vid"] = this.default_vid

        return json
    }

}
