/*
 * Gathers the parameters of a ticket exchange request and serializes them to a fastjson JSONObject
 * keyed by the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ExchangeTicketReq : BaseReq() {
    var base: XMAppReqBase? = null
    var enc: Int? = null
    var src: String? = null
    /**
     * Sent exactly as set; genJsonObject does no range check on it.
     */
    var func: Int? = null
    var sid: String? = null
    var cookie_sid: String? = null
    var xm_uin: Long? = null
    var xm_uin_sid: String? = null
    var mbox_tticket: String? = null
    var mbox_lticket: String? = null
    var mbox_vid: String? = null
    var device_id: String? = null
    var mbox_uin: String? = null
    var mbox_version: String? = null
    var enct: Int? = null

    /**
     * Copies every property, null ones included, and nests base through its own genJsonObject; an
     * unset base yields a null value under the base key rather than an empty object.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["enc"] = enc
            it["src"] = src
            it["func"] = func
            it["sid"] = sid
            it["cookie_sid"] = cookie_sid
            it["xm_uin"] = xm_uin
            it["xm_uin_sid"] = xm_uin_sid
            it["mbox_tticket"] = mbox_tticket
            it["mbox_lticket"] = mbox_lticket
            it["mbox_vid"] = mbox_vid
            it["device_id"] = device_id
            it["mbox_uin"] = mbox_uin
            it["mbox_version"] = mbox_version
            it["enct"] = enct
            it["base"] = base?.genJsonObject()
        }
    }
}
