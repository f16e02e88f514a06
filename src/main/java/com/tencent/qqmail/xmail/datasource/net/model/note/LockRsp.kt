/*
 * Result of a note lock operation: whether a lock password exists, whether the given one matched,
 * and a token. genJsonObject copies the three fields as they stand.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LockRsp: BaseReq() {
    var islockexist: Long? = null // 是否存在锁密码 0不存在，1存在
    var ispwdpass: Long? = null // 密码是否正确 0不正确 1正确
    var token: String? = null // 口令当前验证token

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["islockexist"] = islockexist
        jsonObject["ispwdpass"] = ispwdpass
        jsonObject["token"] = token
        return jsonObject
    }
}
