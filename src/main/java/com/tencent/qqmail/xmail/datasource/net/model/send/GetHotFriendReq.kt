/*
 * A request with no fields, so genJsonObject always returns a new, empty JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetHotFriendReq : BaseReq() {


    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        return root
    }
}
