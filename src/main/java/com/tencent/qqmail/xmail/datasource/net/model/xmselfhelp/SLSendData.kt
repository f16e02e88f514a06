/*
 * Holds one send record and flattens it into a fastjson object under keys equal to the property
 * names. The record covers message and mail ids, recipient, subject, send and success times, try
 * count, mail status, spam rules and error code. It has no nested lists, so the conversion is a
 * straight field-by-field copy.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmselfhelp

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SLSendData: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // All fourteen fields are put without null checks, so unset ones appear as null entries in
        // the map.
        json["seq"] = seq
        json["messageid"] = messageid
        json["receiveaddr"] = receiveaddr
        json["receiveuin"] = receiveuin
        json["subject"] = subject
        json["sendtime"] = sendtime
        json["entrance"] = entrance
        json["succtime"] = succtime
        json["trycount"] = trycount
        json["mailstatus"] = mailstatus
        json["spamrules"] = spamrules
        json["errcode"] = errcode
        json["sendmsgid"] = sendmsgid
        json["mailid"] = mailid

        return json
    }

    var seq: Long? = null
    var messageid: String? = null
    var receiveaddr: String? = null
    /**
     * receiveuin is a String here, unlike the Long uin used by the spam-check requests.
     */
    var receiveuin: String? = null
    var subject: String? = null
    var sendtime: Long? = null
    var entrance: Int? = null
    var succtime: Long? = null
    var trycount: Int? = null
    var mailstatus: Int? = null
    var spamrules: String? = null
    var errcode: Int? = null
    var sendmsgid: Int? = null
    var mailid: String? = null
}
