/*
 * Holds one device or authorization entry as nullable properties. genJsonObject serializes the
 * entry into a JSONObject whose keys match the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model

import com.alibaba.fastjson.JSONObject

class NewdeviceInfo : com.tencent.moai.template.model.BaseReq() {
    var device_id: String? = null
    var type: Int? = null //请求类型
    var device_name: String? = null
    var app_name: String? = null
    var client: String? = null
    var client_version: String? = null
    var client_city: String? = null
    var client_ip: String? = null
    var last_time: Long? = null
    var os: String? = null
    var os_version: String? = null
    var is_checkout: Boolean? = null //授权状态
    var is_native: Boolean? = null //员工是否在增强模式中获取
    var entrance: String? = null //登录入口
    var enable_checkout: Boolean? = null //该条授权信息支持取消
    var from_wework: Boolean = false //是否来自企业微信

    /**
     * Puts every property, with unset ones as null values. from_wework alone is non-nullable and
     * defaults to false, so it always carries a boolean. A new property needs a matching put here,
     * or it is left out of the JSON.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("device_id", device_id)
        json.put("device_name", device_name)
        json.put("app_name", app_name)
        json.put("client", client)
        json.put("client_version", client_version)
        json.put("client_city", client_city)
        json.put("client_ip", client_ip)
        json.put("last_time", last_time)
        json.put("os", os)
        json.put("os_version", os_version)
        json.put("is_checkout", is_checkout)
        json.put("type", type)
        json.put("entrance", entrance)
        json.put("enable_checkout", enable_checkout)
        json.put("is_native", is_native)
        json.put("from_wework", from_wework)
        return json
    }
}
