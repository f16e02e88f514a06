/*
 * Turns an open-users result into a fastjson object with its status fields (ret, appCode, retmsg,
 * r) and the list of openers. Each OpenUserInfo builds its own JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetOpenUsersRsp: BaseReq() {

    var ret: Int? = null
    var appCode: Int? = null
    var retmsg: String? = null
    var list: ArrayList<OpenUserInfo>? = null
    var r: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("ret", ret)
            put("appCode", appCode)
            put("retmsg", retmsg)
            // The "list" key is added only when list is non-null. Items keep their order, and an
            // empty list gives an empty array.
            list?.run {
                put("list", JSONArray().apply { this@run.forEach { add(it.genJsonObject()) } })
            }
            put("r", r)
        }
    }
}
