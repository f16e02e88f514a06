/*
 * Turns a ReadMailRsp into a JSONObject through GroupMailConverter.convertReadMail, passing the
 * account id set at construction, so each instance converts responses for one account only.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.model.contact.GroupMailConverter
import com.tencent.qqmail.xmail.datasource.net.model.groupmail.ReadMailRsp

internal class XMailNetDataSourceReadMail2(
    private val accountId: Int
) : (ReadMailRsp) -> JSONObject {
    override fun invoke(it: ReadMailRsp) = GroupMailConverter.convertReadMail(it, accountId)
}
