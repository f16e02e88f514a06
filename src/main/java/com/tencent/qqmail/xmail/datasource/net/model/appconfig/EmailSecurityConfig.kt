/*
 * Holds one encryption option for a server endpoint and copies its six fields into a fastjson
 * object, which EmailProtocolConfig nests in its security array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailSecurityConfig : BaseReq() {
    var type: Int? = null //加密类型
    var host: String? = null //服务器ip
    var port: Long? = null //服务器端口
    var state: Int? = null //状态
    var polling_interval: Long? = null //拉信频率
    var flag: Long? = null //加密标志符

    /**
     * All six keys are stored unconditionally, so a null field becomes a key with a null value.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["type"] = this.type
        json["host"] = this.host
        json["port"] = this.port
        json["state"] = this.state
        json["polling_interval"] = this.polling_interval
        json["flag"] = this.flag

        return json
    }
}
