/*
 * Describes one user who opened a document: id, name, avatar URL, corp name, last open time and
 * email. All six properties are copied into a fastjson object with matching keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class OpenUserInfo : BaseReq() {

    var vid: String? = null
    var name: String? = null
    var iconurl: String? = null
    var corp_name: String? = null
    var last_open_time: Long? = null
    var email: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it.put("vid", vid)
            it.put("name", name)
            it.put("iconurl", iconurl)
            it.put("corp_name", corp_name)
            it.put("last_open_time", last_open_time)
            it.put("email", email)
        }
    }
}
