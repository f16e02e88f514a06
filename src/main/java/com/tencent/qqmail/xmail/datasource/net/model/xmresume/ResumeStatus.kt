/*
 * Serializes seven separate boolean status flags of a resume into a JSONObject under keys matching
 * their names. Nothing stops several flags from being true at once, and a flag left unset is
 * written as null rather than false.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeStatus : BaseReq() {

    var ignore: Boolean? = null

    var undefine: Boolean? = null

    var undecide: Boolean? = null

    var recommend: Boolean? = null

    var is_deleting: Boolean? = null

    var reject: Boolean? = null

    var noticed: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["undefine"] = undefine
        json["undecide"] = undecide
        json["noticed"] = noticed
        json["recommend"] = recommend
        json["reject"] = reject
        json["ignore"] = ignore
        json["is_deleting"] = is_deleting
        return json
    }
}
