/*
 * Builds the JSON body of a postcard send request. Callers set the nullable public fields, then
 * genJsonObject copies them into a fresh fastjson JSONObject under keys spelled exactly like the
 * fields. The recipient list becomes a nested JSONArray, and every other field is stored as is,
 * even when null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PostCardSendReq : BaseReq() {
    var to: ArrayList<String>? = null
    var sender_email: String? = null
    var sender_name: String? = null
    var envelope_url: String? = null
    var thanks_url: String? = null
    var compose_url: String? = null
    var card_frontend_img: String? = null
    var card_frontend_img_display: String? = null
    var card_replace_url_1x: String? = null
    var card_replace_readmail_play_url: String? = null
    var text_color: String? = null
    var sub_text_color: String? = null
    var tosend_time: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null to list adds no "to" key at all, unlike the scalar fields below. An empty
            // list gives an empty array, and the elements are copied into a new JSONArray.
            to?.let {
                val jsonArray = JSONArray()
                for (toValue in it) {
                    jsonArray.add(toValue)
                }
                put("to", jsonArray)
            }
            put("sender_email", sender_email)
            put("sender_name", sender_name)
            put("envelope_url", envelope_url)
            put("thanks_url", thanks_url)
            put("compose_url", compose_url)
            put("card_frontend_img", card_frontend_img)
            put("card_frontend_img_display", card_frontend_img_display)
            put("card_replace_url_1x", card_replace_url_1x)
            put("card_replace_readmail_play_url", card_replace_readmail_play_url)
            put("text_color", text_color)
            put("sub_text_color", sub_text_color)
            put("tosend_time", tosend_time)
        }
    }

}
