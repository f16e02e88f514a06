/*
 * Describes one mail server endpoint with its security options and turns it into a fastjson
 * object. Scalar fields are copied under keys equal to their names, while the security list is
 * converted entry by entry through EmailSecurityConfig.genJsonObject and stored as an array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailProtocolConfig : BaseReq() {
    var type: Int? = null//服务类型
    var host: String? = null //服务器ip
    var port: Long? = null //服务器端口
    var security: ArrayList<EmailSecurityConfig>? = null//服务器加密方式列表
    var path_prefix: String? = null //后缀
    var exchange_domain: String? = null//exchange域名
    var flag: Long? = null//标志符
    var state: Int? = null//状态
    var polling_interval: Long? = null//拉信间隔时间

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["type"] = this.type
        json["host"] = this.host
        json["port"] = this.port
        // Unlike the scalar keys, which are stored even when null, security is omitted when the
        // list is null; an empty list gives an empty array.
        security?.let {
            val jsonList = JSONArray()
            it.forEach {
                jsonList.add(it.genJsonObject())
            }
            json["security"] = jsonList
        }
        json["path_prefix"] = this.path_prefix
        json["exchange_domain"] = this.exchange_domain
        json["flag"] = this.flag
        json["state"] = this.state
        json["polling_interval"] = this.polling_interval

        return json
    }

}
