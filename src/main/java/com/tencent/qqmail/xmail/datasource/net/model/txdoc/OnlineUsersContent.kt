/*
 * Holds the type, the online users and the online count. online is nested as OnlineUsers JSON, or
 * null when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.txdoc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class OnlineUsersContent : BaseReq() {

    var type: Int? = null
    var online: OnlineUsers? = null
    var online_cnt: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it.put("type", type)
            it.put("online", online?.genJsonObject())
            it.put("online_cnt", online_cnt)
        }
    }
}
