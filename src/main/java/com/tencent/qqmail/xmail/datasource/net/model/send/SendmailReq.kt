/*
 * Builds the JSON body of a sendmail request from its nullable fields. genJsonObject writes each
 * field under its own name into a new JSONObject. The recipient lists become JSONArrays of
 * strings, and both attachment lists become JSONArrays of objects made by each Attachment's
 * genJsonObject. base becomes a nested object, and all remaining values are stored unchanged.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SendmailReq : BaseReq() {
    var func: Int? = null
    var from: String? = null
    var to: ArrayList<String>? = null
    var cc: ArrayList<String>? = null
    var bcc: ArrayList<String>? = null
    var subject: String? = null
    var content: String? = null
    var attachment: ArrayList<Attachment>? = null
    var big_attachment: ArrayList<Attachment>? = null
    var fw_mailid: String? = null
    var re_mailid: String? = null
    var mailid: String? = null
    var send_time: Long? = null
    var separated_copy: Boolean? = null
    var save_to_send: Boolean? = null
    var is_urgent: Boolean? = null
    var need_receipt: Boolean? = null
    var is_text: Boolean? = null
    var is_resume: Boolean? = null
    var is_receipt: Boolean? = null
    var time_zone: Int? = null
    var time_zone_dst: Int? = null
    var calendar: String? = null
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("func", func)
            put("from", from)
            // Each list is handled the same way: when it is null its key is left out entirely,
            // while the scalar fields are still put with a null value. An empty list still writes
            // an empty array. For example, to = [a, b] with cc = null gives "to": ["a","b"] and no
            // "cc" key.
            to?.let {
                val jsonArray = JSONArray()
                for (toValue in it) {
                    jsonArray.add(toValue)
                }
                put("to", jsonArray)
            }
            cc?.let {
                val jsonArray = JSONArray()
                for (ccValue in it) {
                    jsonArray.add(ccValue)
                }
                put("cc", jsonArray)
            }
            bcc?.let {
                val jsonArray = JSONArray()
                for (bccValue in it) {
                    jsonArray.add(bccValue)
                }
                put("bcc", jsonArray)
            }
            put("subject", subject)
            put("content", content)
            // Attachments are serialized one by one and appended in list order, so the array keeps
            // the caller's order. attachment and big_attachment go to separate keys.
            attachment?.let {
                val jsonArray = JSONArray()
                for (attachmentValue in it) {
                    jsonArray.add(attachmentValue.genJsonObject())
                }
                put("attachment", jsonArray)
            }
            big_attachment?.let {
                val jsonArray = JSONArray()
                for (big_attachmentValue in it) {
                    jsonArray.add(big_attachmentValue.genJsonObject())
                }
                put("big_attachment", jsonArray)
            }
            put("fw_mailid", fw_mailid)
            put("re_mailid", re_mailid)
            put("mailid", mailid)
            put("send_time", send_time)
            put("separated_copy", separated_copy)
            put("save_to_send", save_to_send)
            put("is_urgent", is_urgent)
            put("need_receipt", need_receipt)
            put("is_text", is_text)
            put("is_resume", is_resume)
            put("is_receipt", is_receipt)
            put("time_zone", time_zone)
            put("time_zone_dst", time_zone_dst)
            put("calendar", calendar)
            // When base is null, the key holds null rather than being skipped.
            put("base", base?.genJsonObject())
        }
    }
}
