/*
 * Wraps a GroupItemList; genJsonObject nests that list's object under "list", so the array ends up
 * at list.list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupListRsp : BaseReq() {

    var list: GroupItemList? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["list"] = list?.genJsonObject()
        return jsonObject
    }
}
