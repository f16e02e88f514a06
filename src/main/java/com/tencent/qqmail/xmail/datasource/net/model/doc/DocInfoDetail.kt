/*
 * Holds one document's details (its info, creator and modifier accounts, share code and two flags)
 * and turns them into a fastjson JSONObject; nested objects are converted through their own
 * genJsonObject calls.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.DocInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmtxdocacctcomm.XmTxDocAcctInfo

class DocInfoDetail() : BaseReq() {
    var doc_info: DocInfo? = null
    var create_account: XmTxDocAcctInfo? = null
    var modify_account: XmTxDocAcctInfo? = null
    var share_code: String? = null
    var enable_copy: Boolean? = null
    var is_showauth: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // When a nested object is null, the safe call skips genJsonObject and a null value is
        // stored under its key.
        jsonObject["doc_info"] = doc_info?.genJsonObject()
        jsonObject["create_account"] = create_account?.genJsonObject()
        jsonObject["modify_account"] = modify_account?.genJsonObject()
        jsonObject["share_code"] = share_code
        jsonObject["enable_copy"] = enable_copy
        jsonObject["is_showauth"] = is_showauth

        return jsonObject
    }
}
