/*
 * Holds one received-mail record with every field nullable and turns it into a fastjson object
 * whose keys match the property names. genJsonObject puts all eleven properties, so a property
 * left null still gets its key, mapped to null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppRecvData : BaseReq(){
    var  dirid: Long?=null;
    var  folder: Int?=null;
    var  mailfrom: String?=null;
    var  mailid: String?=null;
    var  msgid: String?=null;
    var  reason: Int?=null;
    var  recv_time: Long?=null;
    var  restore: Long?=null;
    var  sender: String?=null;
    var  subject: String?=null;
    var  email: String?=null;


    /**
     * Builds a fresh object on each call, so changing a property later does not alter an object
     * already returned.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["recv_time"] = recv_time
        jsonObject["sender"] = sender
        jsonObject["email"] = email
        jsonObject["subject"] = subject
        jsonObject["dirid"] = dirid
        jsonObject["mailid"] = mailid
        jsonObject["msgid"] = msgid
        jsonObject["folder"] = folder
        jsonObject["reason"] = reason
        jsonObject["mailfrom"] = mailfrom
        jsonObject["restore"] = restore
        return jsonObject
    }

}
