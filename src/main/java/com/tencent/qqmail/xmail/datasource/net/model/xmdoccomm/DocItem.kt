/*
 * Carries one document's metadata as nullable fields and turns it into a fastjson JSONObject by
 * overriding BaseReq's genJsonObject. Each scalar field is written under a string key that matches
 * its property name. If a property is renamed, its key must be changed separately to keep the JSON
 * unchanged.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.DocPathInfo

// 文档条目
class DocItem: BaseReq() {

    var doc_id: String? = null// 文档id
    var title: String? = null// 文档标题
    var doc_type: Long? = null
    var is_creator: Boolean? = null// 是否是创建者
    var is_delete: Boolean? = null// 是否已删除
    var update_time: Long? = null// 文档刷新时间
    var update_vid: Long? = null// 文档最后编辑者vid
    var share_code: String? = null// 分享码
    var creator_vid: Long? = null// 创建者vid
    var url: String? = null
    var update_name: String? = null// 文档最后编辑者名称
    var open_time: Long? = null// 最近打开时间
    var file_id: String? = null
    var creator_name: String? = null// 创建者名称
    var create_time: Long? = null// 创建时间
    var doc_url: String? = null// 文档url
    var doc_path_list: DocPathInfo? = null// 文件全路径
    var is_showauth: Boolean? = null
    var enable_copy: Boolean? = null

    /**
     * Every key is put even when its field is null, so the object always holds all nineteen keys,
     * one per field.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("doc_id", doc_id)
            put("title", title)
            put("doc_type", doc_type)
            put("is_creator", is_creator)
            put("is_delete", is_delete)
            put("update_time", update_time)
            put("update_vid", update_vid)
            put("share_code", share_code)
            put("creator_vid", creator_vid)
            put("url", url)
            put("update_name", update_name)
            put("open_time", open_time)
            put("file_id", file_id)
            put("creator_name", creator_name)
            put("create_time", create_time)
            // The nested path object is converted by its own genJsonObject. When it is unset, the
            // key is still added with a null value rather than skipped.
            put("doc_path_list", doc_path_list?.genJsonObject())
            put("doc_url", doc_url)
            put("is_showauth", is_showauth)
            put("enable_copy", enable_copy)
        }
    }

}
