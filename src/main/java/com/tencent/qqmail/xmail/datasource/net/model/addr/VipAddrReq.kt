/*
 * Builds a request body with base, a func number, a ContactItem under contact and a uid string,
 * converting the nested objects through their own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.ContactItem
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class VipAddrReq : BaseReq() {
    var base: XMAppReqBase? = null
    var func: Int? = null
    var contact: ContactItem? = null
    var uid: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("base", base?.genJsonObject())
        // put is called for all four keys, even when a field is null.
        jsonObj.put("func", func)
        jsonObj.put("contact", contact?.genJsonObject())
        jsonObj.put("uid", uid)
        return jsonObj
    }
}
