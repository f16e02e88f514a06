/*
 * Holds the reply fields of a document-management call: share link and code, the user's role and
 * permission value, the document's space, and flags for sharing, read-only ability and watermark.
 * It extends BaseReq like the request does, so genJsonObject can rebuild a fastjson object with
 * one key per field.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmauthcomm.UserRoleInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.ShareAuthInfo

class MgrRsp : BaseReq() {
    var share_url: String? = null

    var share_code: String? = null

    var role_info: UserRoleInfo? = null

    var share_auth: ShareAuthInfo? = null // 分享权限信息

    /**
     * Permission value kept as a Long, while cur_auth_setting below is an Int, the same type as
     * the matching field in MgrReq.
     */
    var auth: Long? = null // 当前权限值

    var space_info: DocSpaceInfo? = null // 文档所在空间信息

    var from_share_space: Boolean? = null

    var enable_readonly_ability: Boolean? = null

    var can_modify_share_auth: Boolean? = null

    var show_watermark: Boolean? = null

    var cur_auth_setting: Int? = null

    var is_creator: Boolean? = null

    /**
     * Unset fields are still put, with null as the value. role_info, share_auth and space_info
     * become nested objects only when they are set.
     */
    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("share_url", share_url)
        ret.put("share_code", share_code)
        ret.put("role_info", role_info?.genJsonObject())
        ret.put("share_auth", share_auth?.genJsonObject())
        ret.put("auth", auth)
        ret.put("space_info", space_info?.genJsonObject())
        ret.put("from_share_space", from_share_space)
        ret.put("enable_readonly_ability", enable_readonly_ability)
        ret.put("can_modify_share_auth", can_modify_share_auth)
        ret.put("show_watermark", show_watermark)
        ret.put("cur_auth_setting", cur_auth_setting)
        ret.put("is_creator", is_creator)
        return ret
    }
}
