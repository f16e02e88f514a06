/*
 * Holds an account's uin, email and update time plus its AccountSetting. genJsonObject flattens
 * the scalars and nests the setting's own JSON output.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmappcomm.AccountSetting

class AccountInfo : BaseReq() {
    var uin: java.lang.Long? = null
    var email: String? = null
    var update_time: java.lang.Long? = null
    var account: AccountSetting? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["uin"] = uin
        jsonObj["email"] = email
        jsonObj["update_time"] = update_time
        // A null account stores a null value under "account". Otherwise the object that
        // AccountSetting.genJsonObject produces is nested as a child.
        jsonObj["account"] = account?.genJsonObject()
        return jsonObj
    }
}
