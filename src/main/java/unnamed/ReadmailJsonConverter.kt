package unnamed

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailRsp

/**
 * Turns an app_readmail answer into the JSON that the mail client stores: the answer's own JSON,
 * with the account it was read for under "accountId".
 */
object ReadmailJsonConverter {
    @JvmStatic
    fun convert(rsp: ReadmailRsp, accountId: Int): JSONObject = rsp.genJsonObject().apply { put("accountId", accountId) }
}
