/*
 * Describes one group with eleven nullable fields and copies each into a new JSONObject under its
 * own key; GroupItemList calls genJsonObject once per item to build its array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupItem : BaseReq() {

    var group_id: Long? = null
    var name: String? = null
    var admin: Boolean? = null
    var open: Boolean? = null
    var reject: Boolean? = null
    var notify: Boolean? = null
    var unread_on_reply: Boolean? = null
    var quit: Boolean? = null
    var icon_url: String? = null
    var total_mail: Long? = null
    var unread_mail: Long? = null

    /**
     * No field is checked or converted, so an unset Boolean such as admin is written as null, not
     * false.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["group_id"] = group_id
        jsonObject["name"] = name
        jsonObject["admin"] = admin
        jsonObject["open"] = open
        jsonObject["reject"] = reject
        jsonObject["notify"] = notify
        jsonObject["unread_on_reply"] = unread_on_reply
        jsonObject["quit"] = quit
        jsonObject["icon_url"] = icon_url
        jsonObject["total_mail"] = total_mail
        jsonObject["unread_mail"] = unread_mail
        return jsonObject
    }
}
