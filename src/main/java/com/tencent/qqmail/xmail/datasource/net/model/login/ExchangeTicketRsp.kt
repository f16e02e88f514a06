/*
 * Models the reply of a ticket exchange, holding identifiers and tickets as strings, and can
 * render them as a fastjson JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ExchangeTicketRsp : BaseReq() {
    /**
     * Unlike xm_uin in ExchangeTicketReq, which is a Long, this one is a String, so moving it into
     * a request needs a conversion.
     */
    var xm_uin: String? = null
    var xm_sid: String? = null
    var xm_skey: String? = null
    var mbox_lticket: String? = null
    var mbox_webticket: String? = null
    var mbox_ticket_tag: String? = null
    var mbox_vid: String? = null
    var logout_mailid: String? = null
    var token: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["xm_uin"] = xm_uin
            it["xm_sid"] = xm_sid
            it["xm_skey"] = xm_skey
            it["mbox_lticket"] = mbox_lticket
            it["mbox_webticket"] = mbox_webticket
            it["mbox_ticket_tag"] = mbox_ticket_tag
            it["mbox_vid"] = mbox_vid
            it["logout_mailid"] = logout_mailid
            it["token"] = token
        }
    }
}
