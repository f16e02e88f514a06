/*
 * Builds the JSON body for renewing files: business id, a list of file ids and common app fields
 * in base.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class RenewReq : BaseReq() {
    var bizid: Int? = null

    var fileid: ArrayList<String>? = null

    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("bizid", bizid)
        // The local copy lets the null check smart-cast, since a var property could change between
        // the check and the use. A null list then leaves out the fileid key.
        val fileidArr = fileid
        if (fileidArr != null) {
            val fileidJson = JSONArray()
            fileidArr.forEach {
                fileidJson.add(it)
            }
            ret.put("fileid", fileidJson)
        }
        ret.put("base", base?.genJsonObject())
        return ret
    }
}
