/*
 * Serializes a name and address pair into a fastjson JSONObject with one key per property, storing
 * null for any unset property.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AttachmentAddr : BaseReq() {
    var name: String? = null    // 名
    var addr: String? = null    // 地址

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["name"] = name
            it["addr"] = addr
        }
    }
}
