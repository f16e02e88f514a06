/*
 * Holds one attachment's id, name, size, type, URL and picture-flag fields and copies each into a
 * fastjson object under the same key, null values included.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

// 普通附件信息
class NormalAttachItem: BaseReq() {
    var fileid: String? = null
    var name: String? = null
    var size: Long? = null
    var type: String? = null
    var thumbnail_url: String? = null
    var download_url: String? = null
    var preview_url: String? = null
    var is_from_pic: Boolean? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["fileid"] = fileid
        jsonObject["name"] = name
        jsonObject["size"] = size
        jsonObject["type"] = type
        jsonObject["thumbnail_url"] = thumbnail_url
        jsonObject["download_url"] = download_url
        jsonObject["preview_url"] = preview_url
        // Boolean? keeps three states: true, false, or null when unset, and null still writes the
        // key.
        jsonObject["is_from_pic"] = is_from_pic

        return jsonObject
    }
}
