/*
 * Wraps an optional HotFriendItemList under the key "list". A null list is put as null instead of
 * being built.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetHotFriendRsp : BaseReq() {

    var list: HotFriendItemList? = null

    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        root.put("list", list?.genJsonObject())
        return root
    }
    
}
