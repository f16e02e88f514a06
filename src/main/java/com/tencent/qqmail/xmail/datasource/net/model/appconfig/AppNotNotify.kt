/*
 * Pairs a package name with a version string. genJsonObject writes both, nulls included, under
 * keys matching the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppNotNotify : BaseReq() {
    var package_name: String? = null
    var package_version: String? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["package_name"] = package_name
        jsonObj["package_version"] = package_version
        return jsonObj
    }
}
