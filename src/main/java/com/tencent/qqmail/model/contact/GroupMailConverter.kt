package com.tencent.qqmail.model.contact

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.xmail.datasource.net.model.groupmail.ReadMailRsp

/**
 * Turns a group mail's read answer into the JSON that the mail client stores: the answer's own
 * JSON, with the account it was read for under "accountId".
 */
object GroupMailConverter {
    @JvmStatic
    fun convertReadMail(rsp: ReadMailRsp, accountId: Int): JSONObject = rsp.genJsonObject().apply { put("accountId", accountId) }
}
