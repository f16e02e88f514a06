/*
 * Gathers a file or document's full share-permission state, including corporate internal and
 * external switches, admin limits, identifiers, cache and parent-level info, and writes it as one
 * JSON object with one key per field.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ShareAuthInfo: BaseReq() {
    /// 协作
    var extra_auth_list: ShareAuthList? = null
    var enable_corp_internal: Boolean? = null
    var internal_auth: Long? = null
    var enable_corp_external: Boolean? = null
    var external_auth: Long? = null
    var show_water_mark: Boolean? = null
    var enable_corp_external_admin: Boolean? = null
    var external_expire_admin: Long? = null
    var space_id: String? = null
    var creater_vid: Long? = null
    var file_id: String? = null
    var doc_id: String? = null
    var corp_id: Long? = null
    var show_water_mark_admin: Boolean? = null
    /**
     * external_default_auth is a String, while internal_auth and external_auth are Long.
     */
    var external_default_auth: String? = null
    var mtime: Long? = null
    var auth_cache: ShareAuthCache? = null
    var share_external_ban_by_mng: Boolean? = null
    var in_share_external_white_list: Boolean? = null
    var enable_readonly_ability: Boolean? = null
    var approve_only_by_admin: Boolean? = null
    var from_personal_corp: Boolean? = null
    var co_auth_list: AuthInfoList? = null
    var father_auth_info: FatherAuthInfo? = null
    var need_notify: Boolean? = null
    var mtime_ms: Long? = null
    /**
     * disable_co_auth_list is written independently of co_auth_list; the code does not clear one
     * when the other is set.
     */
    var disable_co_auth_list: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // Nested objects (extra_auth_list, auth_cache, co_auth_list, father_auth_info) are written
        // as their own JSON, so when one is null its key still appears with a null value rather
        // than being omitted.
        jsonObj["extra_auth_list"] = extra_auth_list?.genJsonObject()
        jsonObj["enable_corp_internal"] = enable_corp_internal
        jsonObj["internal_auth"] = internal_auth
        jsonObj["enable_corp_external"] = enable_corp_external
        jsonObj["external_auth"] = external_auth
        jsonObj["show_water_mark"] = show_water_mark
        jsonObj["enable_corp_external_admin"] = enable_corp_external_admin
        jsonObj["external_expire_admin"] = external_expire_admin
        jsonObj["space_id"] = space_id
        jsonObj["creater_vid"] = creater_vid
        jsonObj["file_id"] = file_id
        jsonObj["doc_id"] = doc_id
        jsonObj["corp_id"] = corp_id
        jsonObj["show_water_mark_admin"] = show_water_mark_admin
        jsonObj["external_default_auth"] = external_default_auth
        jsonObj["mtime"] = mtime

        // auth_cache produces its own JSON through ShareAuthCache, including its cache_list array
        // and setting_mtime.
        jsonObj["auth_cache"] = auth_cache?.genJsonObject()
        jsonObj["share_external_ban_by_mng"] = share_external_ban_by_mng
        jsonObj["in_share_external_white_list"] = in_share_external_white_list
        jsonObj["enable_readonly_ability"] = enable_readonly_ability
        jsonObj["approve_only_by_admin"] = approve_only_by_admin
        jsonObj["from_personal_corp"] = from_personal_corp
        jsonObj["co_auth_list"] = co_auth_list?.genJsonObject()
        // father_auth_info nests FatherAuthInfo's flat object, which carries its own co_auth_list,
        // separate from this object's own co_auth_list key.
        jsonObj["father_auth_info"] = father_auth_info?.genJsonObject()
        jsonObj["need_notify"] = need_notify// 是否通知权限变更,没有该字段的话,或者缺省情况下由使用者决定是否需要推送权限变更消息
        jsonObj["mtime_ms"] = mtime_ms
        jsonObj["disable_co_auth_list"] = disable_co_auth_list

        return jsonObj
    }
}
