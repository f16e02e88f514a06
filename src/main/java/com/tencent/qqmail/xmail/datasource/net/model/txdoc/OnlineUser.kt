/*
 * Describes one user who is online in a document: id, color, names, avatar URL, email and corp
 * name. genJsonObject copies all seven properties into a fastjson object under the same names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class OnlineUser : BaseReq() {

    var vid: String? = null
    var color: String? = null
    var nickname: String? = null
    var english_name: String? = null
    var iconurl: String? = null
    var email: String? = null
    var corp_name: String? = null

    override fun genJsonObject(): JSONObject {
        // Every property is put even when null, so the result always has the same seven keys.
        return JSONObject().also {
            it.put("vid", vid)
            it.put("color", color)
            it.put("nickname", nickname)
            it.put("english_name", english_name)
            it.put("iconurl", iconurl)
            it.put("email", email)
            it.put("corp_name", corp_name)
        }
    }
}
