/*
 * Holds a mail's status and flag fields as nullable properties and flattens them into a fastjson
 * object keyed by the field names. Unlike MailIndexItem it carries messageid and has no nested
 * objects. Every scalar key is written even when its value is null, while tagid appears only when
 * its list is non-null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class MailInfoItem: BaseReq() {
    var dirid: Long? = null
    var size: Long? = null
    var sendstatus: Long? = null
    var statustime: Long? = null
    var messageid: String? = null
    var xqqstyle: Long? = null
    var tid: String? = null
    var unread: Long? = null
    var attach: Long? = null
    var star: Long? = null
    var ad: Long? = null
    var reply: Long? = null
    var foward: Long? = null
    /**
     * Serialized into a new JSONArray, so the output does not share this list.
     */
    var tagid: ArrayList<Long>? = null
    var bcc:String? = null
    var priority: Long? = null
    var title_color: Long? = null
    var sysmail: Long? = null
    var timer: Long? = null
    var separated: Long? = null
    var sendtime: Long? = null
    var receipt: Long? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["dirid"] = dirid
        jsonObject["size"] = size
        jsonObject["sendstatus"] = sendstatus
        jsonObject["statustime"] = statustime
        jsonObject["xqqstyle"] = xqqstyle
        jsonObject["tid"] = tid
        jsonObject["unread"] = unread
        jsonObject["attach"] = attach
        jsonObject["star"] = star
        jsonObject["ad"] = ad
        jsonObject["reply"] = reply
        jsonObject["foward"] = foward
        // Each tag id becomes an element of a new JSONArray, and an empty list still gives an
        // empty "tagid" array.
        tagid?.let {
            val tagidJSONArray = JSONArray()
            for(item in it){
                tagidJSONArray.add(item.toLong())
            }
            jsonObject["tagid"] = tagidJSONArray
        }
        jsonObject["bcc"] = bcc
        jsonObject["priority"] = priority
        jsonObject["title_color"] = title_color
        jsonObject["sysmail"] = sysmail
        jsonObject["timer"] = timer
        jsonObject["separated"] = separated
        // Writing messageid here rather than beside tid changes nothing, since each key is set on
        // its own.
        jsonObject["messageid"] = messageid
        jsonObject["sendtime"] = sendtime
        jsonObject["receipt"] = receipt

        return jsonObject
    }
}
