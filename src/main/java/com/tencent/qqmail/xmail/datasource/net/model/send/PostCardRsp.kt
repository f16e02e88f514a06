/*
 * Holds a postcard response: the card id, the front and back picture URLs, a content string and a
 * nested PostCardIndexList. All of them are written back out under their property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmpostcard.PostCardIndexList

class PostCardRsp : BaseReq() {

    var cardid: String? = null

    // 前端图片
    var frontend_pic_url: String? = null

    // 明信片背面图
    var backend_pic_url: String? = null

    var content: String? = null

    var list: PostCardIndexList? = null


    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        root.put("cardid", cardid)
        root.put("frontend_pic_url", frontend_pic_url)
        root.put("backend_pic_url", backend_pic_url)
        root.put("content", content)
        // list is nested through its own genJsonObject, or put as null when absent.
        root.put("list", list?.genJsonObject())
        return root
    }


}
