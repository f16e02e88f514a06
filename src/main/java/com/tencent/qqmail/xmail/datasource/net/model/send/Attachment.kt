/*
 * Holds one attachment's identifying fields and writes them into a flat JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class Attachment : BaseReq() {

    // 文件id
    var fileid: String? = null

    var name: String? = null

    var bizid: Int? = null

    var key: String? = null

    var code: String? = null
    /**
     * Every field is put even when it is null, so the object always carries the keys fileid, name,
     * bizid, key and code.
     */
    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        root.put("fileid", fileid)
        root.put("name",name)
        root.put("bizid", bizid)
        root.put("key", key)
        root.put("code", code)
        return root
    }


}
