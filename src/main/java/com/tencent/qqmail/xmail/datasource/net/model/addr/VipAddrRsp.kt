/*
 * Holds a reply with a uid string and a ContactList and writes them back as JSON under uid and
 * contact_list, with the list nested through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.ContactList

class VipAddrRsp : BaseReq() {
    var uid: String? = null
    var contact_list: ContactList? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("uid", uid)
        jsonObj.put("contact_list", contact_list?.genJsonObject())
        return jsonObj
    }
}
