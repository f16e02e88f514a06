/*
 * Describes one contact entry as nullable properties and writes all eight under matching keys,
 * nulls included. AddrListMgrRsp serializes each element of its contact lists through this. Unlike
 * LoginReq, vid here is a String.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ContactInfo: BaseReq() {

    var uin: Long? = null
    var icon: String? = null
    var name: String? = null
    var mail: String? = null
	var pinyin: String? = null
    var groupid: String? = null
    var groupname: String? = null
    var vid: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("uin", uin)
            put("icon", icon)
            put("name", name)
            put("mail", mail)
            put("pinyin", pinyin)
            put("groupid", groupid)
            put("groupname", groupname)
            put("vid", vid)
        }
    }
}
