/*
 * The request body for the settings call. It nests an XMAppReqBase, a numeric func code, global
 * settings and settings per account, and each nested model is written by its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class UsersettingReq : BaseReq() {
    var base: XMAppReqBase? = null

    var func: Int? = null

    var global_info: GlobalInfo? = null

    var accounts_info: ArrayList<AccountInfo>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            // func is written as a raw Int, with no check against any list of codes.
            put("func", func)
            put("global_info", global_info?.genJsonObject())
            // Only this list is skipped when null. The base and global_info keys stay, with null
            // values.
            accounts_info?.let { list ->
                put("accounts_info", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }
}
