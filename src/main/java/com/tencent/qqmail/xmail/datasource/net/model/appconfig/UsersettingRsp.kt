/*
 * Holds the global settings and the settings per account and writes them to JSON, with the same
 * key layout as UserSetting.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UsersettingRsp : BaseReq() {
    var global_info: GlobalInfo? = null

    var accounts_info: ArrayList<AccountInfo>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // The global_info key is kept even when it is null. accounts_info is left out when
            // null and written as an empty array when empty.
            put("global_info", global_info?.genJsonObject())
            accounts_info?.let { list ->
                put("accounts_info", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }
}
