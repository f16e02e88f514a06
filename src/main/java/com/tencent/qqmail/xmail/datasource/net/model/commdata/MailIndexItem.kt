/*
 * Holds one mail record's fields as nullable properties and flattens them into a fastjson object,
 * using keys that match the field names. Scalars are written as they are, so an unset field still
 * puts its key with a null value. The sender, receiver, highlight and group-mail fields become
 * either null or a nested object built by their own genJsonObject. Only tagid is left out when
 * null. Callers may set any subset of fields before calling genJsonObject, which reads them but
 * does not change them.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmfullsearchcomm.EsHighlightField

class MailIndexItem: BaseReq() {
    var emailid: String? = null
    var dirid: Long? = null
    var senders: EmailItemList? = null
    var receivers: EmailItemList? = null
    var size: Long? = null
    var totime: Long? = null
    var subject: String? = null
    var sendstatus: Long? = null
    var statustime: Long? = null
    var maildigest: String? = null
    var xqqstyle: Long? = null
    var tid: String? = null
    var unread: Long? = null
    var attach: Long? = null
    var star: Long? = null
    var ad: Long?= null
    var reply: Long? = null
    var foward: Long?= null
    var tagid: ArrayList<Long>? = null
    var priority: Long? = null
    var bcc: String? = null
    var title_color: Long? = null
    var sysmail: Long? = null
    var timer: Long? = null
    var separated: Long? = null
    var sendtime: Long? = null
    var receipt: Long? = null
    var highlight: EsHighlightField? = null
    var groupmail_info: GroupMailIndexInfo? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["emailid"] = emailid
        jsonObject["dirid"] = dirid
        // When senders is null the safe call gives null, so "senders" is still written, with a
        // null value.
        jsonObject["senders"] = senders?.genJsonObject()
        jsonObject["receivers"] = receivers?.genJsonObject()
        jsonObject["size"] = size
        jsonObject["totime"] = totime
        jsonObject["subject"] = subject
        jsonObject["sendstatus"] = sendstatus
        jsonObject["statustime"] = statustime
        jsonObject["maildigest"] = maildigest
        jsonObject["xqqstyle"] = xqqstyle
        jsonObject["tid"] = tid
        jsonObject["unread"] = unread
        jsonObject["attach"] = attach
        jsonObject["star"] = star
        jsonObject["ad"] = ad
        jsonObject["reply"] = reply
        jsonObject["foward"] = foward
        // Unlike every other key, "tagid" is added only when the list exists. Each Long is added
        // to a new JSONArray, so an empty list gives an empty array.
        tagid?.let {
            val tagidJSONArray = JSONArray()
            for(item in it){
                tagidJSONArray.add(item.toLong())
            }
            jsonObject["tagid"] = tagidJSONArray
        }

        jsonObject["priority"] = priority
        jsonObject["bcc"] = bcc
        jsonObject["title_color"] = title_color
        jsonObject["sysmail"] = sysmail
        jsonObject["timer"] = timer
        jsonObject["separated"] = separated
        jsonObject["sendtime"] = sendtime
        jsonObject["receipt"] = receipt
        jsonObject["highlight"] = highlight?.genJsonObject()
        jsonObject["groupmail_info"] = groupmail_info?.genJsonObject()

        return jsonObject
    }
}
