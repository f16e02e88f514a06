/*
 * A single hot-friend entry. Its numeric uin, nickname and mail address are each copied unchanged
 * into a JSON key of the same name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class HotFriendItem : BaseReq() {

    var uin: Long? = null

    var nickname: String? = null

    var mailaddr: String? = null


    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        root.put("uin", uin)
        root.put("nickname", nickname)
        root.put("mailaddr", mailaddr)
        return root
    }



}
