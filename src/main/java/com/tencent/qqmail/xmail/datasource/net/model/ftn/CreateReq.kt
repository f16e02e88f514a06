/*
 * Builds the JSON body for creating a file: business id, names, size, sha and md5 strings, a
 * picture-source flag and common app fields in base. Each goes under its own key, null when unset,
 * and base is nested through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CreateReq : BaseReq() {
    var bizid: Int? = null

    var name: String? = null

    var local_name: String? = null

    var size: Long? = null

    var sha: String? = null

    var md5: String? = null

    var is_from_pic: Boolean? = null

    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("bizid", bizid)
        ret.put("name", name)
        ret.put("local_name", local_name)
        ret.put("size", size)
        ret.put("sha", sha)
        ret.put("md5", md5)
        ret.put("is_from_pic", is_from_pic)
        ret.put("base", base?.genJsonObject())
        return ret
    }
}
