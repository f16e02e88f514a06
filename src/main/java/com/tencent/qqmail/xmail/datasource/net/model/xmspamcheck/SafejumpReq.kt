/*
 * Collects sixteen fields for a safe-jump request and writes each to a fastjson object under its
 * property name. The fields cover a func value, a key, spam flags and codes, the URL and the mail
 * it relates to, and client details.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SafejumpReq: BaseReq() {
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // No field is checked or converted: isspam, cheatcode and spam_err_code pass through as
        // raw Int values. Unset fields become null entries.
        json["func"] = func
        json["key"] = key
        json["click_src"] = click_src
        json["isspam"] = isspam
        json["cheatcode"] = cheatcode
        json["check_src"] = check_src
        json["url"] = url
        json["messageid"] = messageid
        json["mailid"] = mailid
        json["xmailinfo"] = xmailinfo
        json["spam_err_code"] = spam_err_code
        json["uin"] = uin
        json["os"] = os
        json["version"] = version
        json["receiver"] = receiver
        json["src_url"] = src_url

        return json
    }

    var func: Int? = null
    var key: String? = null
    var click_src: Int? = null
    var isspam: Int? = null
    var cheatcode: Int? = null
    var check_src: Int? = null
    var url: String? = null
    var messageid: String? = null
    var mailid: String? = null
    var xmailinfo: String? = null
    var spam_err_code: Int? = null
    var uin: Long? = null
    var os: String? = null
    var version: String? = null
    var receiver: String? = null
    var src_url: String? = null
}
