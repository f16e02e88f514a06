/*
 * Holds a contact list reply split into a normal part and a history part, each with its
 * ContactList, sync key string and match flag. It writes them back into JSON under the same six
 * key names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.ContactList

class AddrlistRsp : BaseReq() {
    var normal_list : ContactList? = null
    var normal_synckey : String? = null
    var normal_match : Boolean?= null
    var history_list : ContactList? = null
    var history_synckey : String? = null
    var history_match : Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject().apply {
            // Each list is nested as the result of its own genJsonObject, or as null when the list
            // is unset.
            put("normal_list", normal_list?.genJsonObject())
            put("normal_synckey", normal_synckey)
            put("normal_match", normal_match)
            put("history_list", history_list?.genJsonObject())
            put("history_synckey", history_synckey)
            put("history_match", history_match)
        }
        return jsonObj
    }
}
