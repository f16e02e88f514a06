/*
 * Models one attachment record with file identity, hashes, times, mail origin, links and flags. It
 * serializes the record to a fastjson JSONObject whose keys are the property names as written.
 * Every property is nullable, and genJsonObject copies each one, so an unset property still gets
 * its key with a null value. The only nested value is sender, which AttachmentAddr's own
 * genJsonObject produces. AttachmentDataList and Upload2FtnReq in turn nest this record.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AttachmentData : BaseReq() {
    var fileid: String? = null   // 文件id
    var name: String? = null    // 文件名
    var size: Long? = null   // 文件大小
    var md5: String? = null  // 文件md5
    var sha: String? = null  // 文件sha
    var ctime: Long? = null
    var mtime: Long? = null
    var sender: AttachmentAddr? = null
    var subject: String? = null // 邮件主题
    var mailid: String? = null  // 邮件id
    var dirid: Long? = null  // 文件夹id
    var groupkey: Long? = null
    var is_collect: Boolean? = null
    var is_from_pic: Boolean? = null
    var thumbnail_url: String? = null
    var download_url: String? = null  // 下载链接
    var type: String? = null  // 类型
    var is_big_attach: Boolean? = null
    var composepath: String? = null
    var preview_url: String? = null
    var viewtype: Int? = null
    var big_attach_key: String? = null
    var big_attach_code: String? = null
    var share_url: String? = null
    var etime: Long? = null // 有效期截止时间
    var is_encrypt_mail: Boolean? = null   // 是否是加密邮件
    var fid: String? = null

    /**
     * Writes every declared property exactly once, but not in declaration order: preview_url and
     * big_attach_code come earlier than they are declared. A new property needs its own line here,
     * or it is left out of the JSON.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["fileid"] = fileid
            it["name"] = name
            it["size"] = size
            it["md5"] = md5
            it["sha"] = sha
            it["ctime"] = ctime
            it["mtime"] = mtime
            it["sender"] = sender?.genJsonObject()
            it["subject"] = subject
            it["mailid"] = mailid
            it["dirid"] = dirid
            it["groupkey"] = groupkey
            it["is_collect"] = is_collect
            it["is_from_pic"] = is_from_pic
            it["thumbnail_url"] = thumbnail_url
            it["download_url"] = download_url
            it["preview_url"] = preview_url
            it["type"] = type
            it["is_big_attach"] = is_big_attach
            it["composepath"] = composepath
            it["viewtype"] = viewtype
            it["big_attach_code"] = big_attach_code
            it["big_attach_key"] = big_attach_key
            it["share_url"] = share_url
            it["etime"] = etime
            it["is_encrypt_mail"] = is_encrypt_mail
            it["fid"] = fid
        }
    }
}
