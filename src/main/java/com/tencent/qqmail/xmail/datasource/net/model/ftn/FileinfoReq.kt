/*
 * Builds the JSON body for a file-info query: business id, a list of file ids, key and code
 * strings, and common app fields in base. Scalars are put even when null, and base is nested
 * through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class FileinfoReq : BaseReq() {
    var bizid: Int? = null

    var fileid: ArrayList<String>? = null

    var key: String? = null

    var code: String? = null

    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("bizid", bizid)
        val fileidArr = fileid
        if (fileidArr != null) {
            val fileidJson = JSONArray()
            fileidArr.forEach {
                fileidJson.add(it)
            }
            // Put only when the list is set; each id is copied in list order.
            ret.put("fileid", fileidJson)
        }
        ret.put("key", key)
        ret.put("code", code)
        ret.put("base", base?.genJsonObject())
        return ret
    }
}
