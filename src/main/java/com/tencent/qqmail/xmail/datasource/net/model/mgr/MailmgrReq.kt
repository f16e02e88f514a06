/*
 * Holds the fields of one mail management request and turns them into a fastjson object keyed by
 * the field names. The caller fills the nullable properties, then genJsonObject reads them once,
 * nesting base through its own genJsonObject and copying the two lists element by element.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class MailmgrReq: BaseReq() {
    var base: XMAppReqBase? = null
    /**
     * Raw Int, not checked against any enum in this class, so any number is written as given.
     */
    var func: Int? = null
    var choose_type: Int? = null
    var mailid: ArrayList<String>? = null
    var folderid: Long? = null
    var dest_folderid: Long? = null
    var tagid: ArrayList<Long>? = null
    var messageid: String? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["choose_type"] = choose_type

        // A null list leaves the mailid key out entirely, while null scalars such as folderid are
        // still put under their key with a null value. An empty list yields an empty array.
        mailid?.let {
            val jsonArray = JSONArray()
            for (item in it) {
                jsonArray.add(item)
            }
            jsonObject["mailid"] = jsonArray
        }

        jsonObject["folderid"] = folderid
        jsonObject["dest_folderid"] = dest_folderid

        // Same handling as mailid: no key when tagid is null, and the ids are copied in list
        // order.
        tagid?.let {
            val jsonArray = JSONArray()
            for (item in it) {
                jsonArray.add(item)
            }
            jsonObject["tagid"] = jsonArray
        }

        jsonObject["messageid"] = messageid
        return jsonObject
    }
}
