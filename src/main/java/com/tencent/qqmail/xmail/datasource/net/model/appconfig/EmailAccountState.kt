/*
 * Holds one mail account's status fields and flattens them into a fastjson object under keys equal
 * to the field names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EmailAccountState : BaseReq() {
    var uin: Long? = null//帐号id
    var email: String? = null//邮箱地址
    var state_code: Int? = null//邮箱运行状态code
    var polling_interval: Long? = null//拉信间隔时间
    var account_flag: Long? = null //帐号标志符

    /**
     * Every key is written even when its field is null, so the map always holds all five keys,
     * some possibly with null values.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["uin"] = this.uin
        json["email"] = this.email
        json["state_code"] = this.state_code
        json["polling_interval"] = this.polling_interval
        json["account_flag"] = this.account_flag

        return json
    }
}
