/*
 * Carries the properties of one folder as nullable fields and copies them one to one into a JSON
 * object keyed by the same snake_case names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FolderItem : BaseReq() {
    var dirid: Long? = null
    var name: String? = null
    /**
     * Stored as a raw Int, so serialization passes any value through without checking it.
     */
    var folder_type: Int? = null
    var unread_num: Long? = null
    var total_num: Long? = null
    var top: Long? = null
    var auto_read: Int? = null
    var auto_clean: Int? = null
    var pos: Long? = null
    var color: Long? = null
    var wxpush: Long? = null
    var level: Long? = null

    /**
     * Every field is put under its key even when null, so the object always has all twelve keys.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["dirid"] = dirid
        jsonObject["name"] = name
        jsonObject["folder_type"] = folder_type
        jsonObject["unread_num"] = unread_num
        jsonObject["total_num"] = total_num
        jsonObject["top"] = top
        jsonObject["auto_read"] = auto_read
        jsonObject["auto_clean"] = auto_clean
        jsonObject["pos"] = pos
        jsonObject["color"] = color
        jsonObject["wxpush"] = wxpush
        jsonObject["level"] = level
        return jsonObject
    }
}
