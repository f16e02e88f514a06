/*
 * Models a full mail (header addresses, date, subject, body, attachment lists, tips and an
 * optional ScheduleData) and builds one JSON tree by asking each nested model for its own
 * genJsonObject. Single addresses are EmailItem, while to, cc, bcc and replyall are EmailItemList,
 * so each of those becomes an object whose item key holds an array. The date becomes a nested
 * object with tdate and timezone keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm.ScheduleData

class MailDetailItem : BaseReq() {
    var ret: Int? = null
    var emailid: String? = null
    var info: MailInfoItem? = null
    var from: EmailItem? = null
    var sender: EmailItem? = null
    var replyto: EmailItem? = null
    var replyall: EmailItemList? = null
    var to: EmailItemList? = null
    var cc: EmailItemList? = null
    var date: DateItem? = null
    var subject: String? = null
    var content: String? = null
    var normal_attach: ArrayList<NormalAttachItem>? = null
    var big_attach: ArrayList<BigAttachItem>? = null
    var notifyto: EmailItem? = null
    var bcc: EmailItemList? = null
    var tips_type: Int? = null
    var tips: String? = null
    var schedule: ScheduleData? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["ret"] = ret
        jsonObject["emailid"] = emailid
        // Nested models that are null are still written as keys with null values; only the two
        // attachment lists below are left out when null.
        jsonObject["info"] = info?.genJsonObject()
        jsonObject["from"] = from?.genJsonObject()
        jsonObject["sender"] = sender?.genJsonObject()
        jsonObject["replyto"] = replyto?.genJsonObject()
        // For example, a to list of two addresses serializes as an object whose item array holds
        // two objects with nick, email, avatar and domain keys, while a null to gives a null value
        // under to.
        jsonObject["replyall"] = replyall?.genJsonObject()
        jsonObject["to"] = to?.genJsonObject()
        jsonObject["cc"] = cc?.genJsonObject()
        jsonObject["date"] = date?.genJsonObject()
        jsonObject["subject"] = subject
        jsonObject["content"] = content
        // Attachment arrays keep list order; an empty list writes an empty array, not a missing
        // key.
        normal_attach?.let {
            val jsonArray = JSONArray()
            for (unit in it){
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["normal_attach"]=jsonArray
        }
        big_attach?.let {
            val jsonArray = JSONArray()
            for (unit in it){
                jsonArray.add(unit.genJsonObject())
            }
            jsonObject["big_attach"]=jsonArray
        }
        jsonObject["notifyto"] = notifyto?.genJsonObject()
        jsonObject["bcc"] = bcc?.genJsonObject()
        jsonObject["tips_type"] = tips_type
        jsonObject["tips"] = tips
        // ScheduleData comes from another package and builds its own JSON; this line only nests
        // that result under schedule.
        jsonObject["schedule"] = schedule?.genJsonObject()
        return jsonObject
    }

}
