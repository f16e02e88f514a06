/*
 * Function object that turns a ReadmailRsp into a fastjson JSONObject by passing it, with the
 * account id fixed at construction, to ReadmailJsonConverter.convert.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailRsp
import unnamed.ReadmailJsonConverter

class XMailNetDataSourceReadMail4(private val accountId: Int) :
    (ReadmailRsp) -> JSONObject {
    override fun invoke(appReadmailRsp: ReadmailRsp): JSONObject {
        return ReadmailJsonConverter.convert(appReadmailRsp, accountId)
    }

}
