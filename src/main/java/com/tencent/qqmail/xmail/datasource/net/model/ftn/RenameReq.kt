/*
 * Builds the JSON body for renaming one file: business id, a single file id string rather than a
 * list, the new name and common app fields in base.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class RenameReq : BaseReq() {
    var bizid: Int? = null

    var fileid: String? = null

    var name: String? = null

    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("bizid", bizid)
        ret.put("fileid", fileid)
        ret.put("name", name)
        ret.put("base", base?.genJsonObject())
        return ret
    }
}
