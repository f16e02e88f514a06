/*
 * Models one document space as scalar fields plus a nested auth list and secure setting, and
 * copies it into a fastjson JSONObject under keys equal to the property names. Every key is
 * written on each call, so unset fields appear in the map as null entries rather than being
 * absent.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.AuthList
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.SecureSetting

class DocSpaceInfo() : BaseReq() {
    var space_id: String? = null
    var type: Int? = null
    var name: String? = null
    var creater_vid: Long? = null
    var creater_name: String? = null
    var auth: Long? = null
    var auth_list: AuthList? = null
    var size: Long? = null
    var ctime: Long? = null
    var mtime: Long? = null
    var space_status: Int? = null
    var icon_url: String? = null
    var sticky_time: Long? = null
    var file_cnt: Long? = null
    var top_pos: Long? = null
    var pos: Long? = null
    var extern_share: Boolean? = null
    var share_corp_cnt: Long? = null
    var create_corp_id: Long? = null
    var secure_setting: SecureSetting? = null

    /**
     * Builds a new JSONObject on each call, so changing the returned map does not change this
     * object.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["space_id"] = space_id
        jsonObject["type"] = type
        jsonObject["name"] = name
        jsonObject["creater_vid"] = creater_vid
        jsonObject["creater_name"] = creater_name
        jsonObject["auth"] = auth
		// auth_list and secure_setting are the only nested objects here; each converts itself
		// through genJsonObject, and a null one leaves a null entry without that call.
		jsonObject["auth_list"] = auth_list?.genJsonObject()
        jsonObject["size"] = size
        jsonObject["ctime"] = ctime
        jsonObject["mtime"] = mtime
        jsonObject["space_status"] = space_status
        jsonObject["icon_url"] = icon_url
        jsonObject["sticky_time"] = sticky_time
        jsonObject["file_cnt"] = file_cnt
        jsonObject["top_pos"] = top_pos
        jsonObject["pos"] = pos
        jsonObject["extern_share"] = extern_share
        jsonObject["share_corp_cnt"] = share_corp_cnt
        jsonObject["create_corp_id"] = create_corp_id
		jsonObject["secure_setting"] = secure_setting?.genJsonObject()

        return jsonObject
    }
}
