/*
 * Models one large attachment record, covering file identity, name, size, type, several URLs,
 * expiry, status, key, code, share link and a picture flag, and copies every field into one flat
 * JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class BigAttachItem : BaseReq() {

    var fileid: String? = null

    var bizid: Int? = null

    var name: String? = null

    var size: Long? = null

    var type: String? = null

    var thumbnail_url: String? = null

    var download_url: String? = null

    var preview_url: String? = null

    var expired_time: Int? = null

    var status: Int? = null

    var key: String? = null

    var code: String? = null

    var share_url: String? = null

    var is_from_pic: Boolean? = null

    override fun genJsonObject(): JSONObject {
        // Each of the fourteen fields becomes a key of the same name whatever its value, so a
        // fresh instance yields fourteen keys, all mapped to null.
        val body = JSONObject()
        body["fileid"] = fileid
        body["bizid"] = bizid
        body["name"] = name
        body["size"] = size
        body["type"] = type
        body["thumbnail_url"] = thumbnail_url
        body["download_url"] = download_url
        body["preview_url"] = preview_url
        body["expired_time"] = expired_time
        body["status"] = status
        body["key"] = key
        body["code"] = code
        body["share_url"] = share_url
        body["is_from_pic"] = is_from_pic
        return body
    }
}
