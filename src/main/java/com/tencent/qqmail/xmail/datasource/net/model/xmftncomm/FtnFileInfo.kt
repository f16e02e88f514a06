/*
 * Holds one file record with every field nullable, and serializes it into a fastjson object whose
 * keys match the property names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmftncomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FtnFileInfo: BaseReq() {
    var owner: Long? = null
    /**
     * Kept as a raw Int rather than a BizType, so a code with no constant still passes through
     * unchanged.
     */
    var bizid: Int? = null
    var fileid: String? = null
    var name: String? = null
    var type: Long? = null
    var size: Long? = null
    var sha: String? = null
    var md5: String? = null
    var ctime: Long? = null
    /**
     * Also a raw Int, so codes outside the FileStatus range are kept as they are.
     */
    var status: Int? = null
    var upload_size: Long? = null
    var expired_time: Long? = null
    var download_times: Long? = null
    var thumbnail_url: String? = null
    var download_url: String? = null
    var preview_url: String? = null
    var share_url: String? = null
    var key: String? = null
    var code: String? = null
    var is_from_pic: Boolean? = null

    /**
     * Puts every field, even those still null, unlike EsHighlightField, which skips null lists.
     * Each key is a hard-coded string, so renaming a property leaves its JSON key unchanged.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("owner", owner)
            put("bizid", bizid)
            put("fileid", fileid)
            put("name", name)
            put("type", type)
            put("size", size)
            put("sha", sha)
            put("md5", md5)
            put("ctime", ctime)
            put("status", status)
            put("upload_size", upload_size)
            put("expired_time", expired_time)
            put("download_times", download_times)
            put("thumbnail_url", thumbnail_url)
            put("download_url", download_url)
            put("preview_url", preview_url)
            put("share_url", share_url)
            put("key", key)
            put("code", code)
            put("is_from_pic", is_from_pic)
        }
    }
}
