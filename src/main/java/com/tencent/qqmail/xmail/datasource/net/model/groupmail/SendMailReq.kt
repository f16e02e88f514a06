/*
 * Holds the fields of a group-mail send request and flattens them into a fastjson object through
 * genJsonObject. The shared request base and each attachment item are serialized by calling their
 * own genJsonObject. Scalar fields are always written, even when null, while the two attachment
 * lists are written only when set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SendMailReq : BaseReq() {
    var base: XMAppReqBase? = null

    var enc: Int? = null

    var func: Int? = null

    var group_id: Long? = null
    var draft_mailid: String? = null

    var reply_mailid: String? = null

    var subject: String? = null
    var content: String? = null
    var attachment: ArrayList<SendAttachItem>? = null
    var big_attachment: ArrayList<SendAttachItem>? = null
    var forward_mailid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("enc", enc)
            // A null base still adds the base key, with a null value, rather than leaving it out.
            put("base", base?.genJsonObject())
            put("func", func)
            put("group_id", group_id)


            put("draft_mailid", draft_mailid)


            put("reply_mailid", reply_mailid)


            put("subject", subject)
            put("content", content)

            // A null list adds no key at all, while an empty list adds an empty array; items keep
            // their list order.
            attachment?.let {
                val array = JSONArray()
                for (ele in it) {
                    array.add(ele.genJsonObject())
                }
                put("attachment", array)
            }
            // Follows the same rule as attachment: the key is written only when the list is not
            // null.
            big_attachment?.let {
                val array = JSONArray()
                for (ele in it) {
                    array.add(ele.genJsonObject())
                }
                put("big_attachment", array)
            }
            put("forward_mailid", forward_mailid)
        }
    }
}
