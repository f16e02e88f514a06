/*
 * Combines one GlobalInfo with a list of AccountInfo entries and writes both through their own
 * genJsonObject calls.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UserSetting : BaseReq() {
    var global_info: GlobalInfo? = null

    var accounts_info: ArrayList<AccountInfo>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null global_info is put as a null value, while a null accounts_info list leaves
            // its key out.
            put("global_info", global_info?.genJsonObject())
            accounts_info?.let { list ->
                put("accounts_info", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }
}
