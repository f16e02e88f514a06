/*
 * Carries a postcard request: front and back pictures, message text, sign-off and date, location,
 * envelope styling, and card and directory ids. genJsonObject flattens these into one JSON object.
 * Each scalar property is written under its own name, while send_req and base are nested by
 * calling their own genJsonObject. Fields left null are still put under their keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class PostCardReq : BaseReq() {

    var func: Int? = null

    // 正面图片
    var frontend_pic: String? = null

    // 正面图片，完整的图片url
    var frontend_pic_url: String? = null

    // 背面图片
    var backend_pic: String? = null

    var backend_pic_url: String? = null

    var position_pic_url: String? = null

    var hiddle_pic: String? = null

    // 接收者昵称
    var receiver_name: String? = null

    // 明信片信息
    var card_message: String? = null

    // 明信片落款
    var backend_username: String? = null

    // 发送日期
    var backend_senddate: String? = null

    // 所在位置
    var location: String? = null

    // 信封主题
    var theme: String? = null

    // 信封收件人昵称颜色
    var envelope_nickname_color: String? = null

    var envelope_sendfield_color: String? = null

    // 信封明信片背景图
    var envelope_pic_without_head: String? = null

    // 信封头像框
    var envelope_picwith_head: String? = null

    /**
     * cardid is a string, unlike dirid below, which is a Long and so goes out as a JSON number.
     */
    var cardid: String? = null

    var dirid: Long? = null

    /**
     * Nested request object, turned into JSON through its own genJsonObject when present.
     */
    var send_req: PostCardSendReq? = null

    var base: XMAppReqBase? = null

    /**
     * Keys are string literals that match the property names, hiddle_pic included. Renaming a
     * property therefore leaves the wire key unchanged; only editing the literal here changes it.
     * Nested objects that are null are put as null without calling genJsonObject.
     */
    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        root.put("func", func)
        root.put("frontend_pic", frontend_pic)
        root.put("frontend_pic_url", frontend_pic_url)
        root.put("backend_pic", backend_pic)
        root.put("backend_pic_url", backend_pic_url)
        root.put("position_pic_url", position_pic_url)
        root.put("hiddle_pic", hiddle_pic)
        root.put("receiver_name", receiver_name)
        root.put("card_message", card_message)
        root.put("backend_username", backend_username)
        root.put("backend_senddate", backend_senddate)
        root.put("location", location)
        root.put("theme", theme)
        root.put("envelope_nickname_color", envelope_nickname_color)
        root.put("envelope_sendfield_color", envelope_sendfield_color)
        root.put("envelope_pic_without_head", envelope_pic_without_head)
        root.put("envelope_picwith_head", envelope_picwith_head)
        root.put("cardid", cardid)
        root.put("dirid", dirid)
        root.put("send_req", send_req?.genJsonObject())
        root.put("base", base?.genJsonObject())
        return root
    }
}
