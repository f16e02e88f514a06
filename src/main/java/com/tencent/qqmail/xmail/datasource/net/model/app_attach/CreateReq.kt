/*
 * Builds the JSON for a create request. Name, local name, size, hashes, follow id and the picture
 * flag go in as flat keys, plus a nested base object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CreateReq : BaseReq() {
    var name: String? = null
    var local_name: String? = null
    var size: Long? = null
    var sha: String? = null
    var md5: String? = null
    var follow_id : String? = null
    var is_from_pic: Boolean? = null    // 是否来自图片
    var base: XMAppReqBase? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["name"] = name
            it["local_name"] = local_name
            it["size"] = size
            it["sha"] = sha
            it["md5"] = md5
            it["follow_id"] = follow_id
            it["is_from_pic"] = is_from_pic
            // base is nested through XMAppReqBase's genJsonObject, so a missing base becomes a
            // null value, not an empty object.
            it["base"] = base?.genJsonObject()
        }
    }
}
