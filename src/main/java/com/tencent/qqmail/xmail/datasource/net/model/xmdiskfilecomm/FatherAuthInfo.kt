/*
 * Turns the parent-level permission fields into one flat JSON object, nesting the co-author list's
 * own JSON under "co_auth_list".
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class FatherAuthInfo : BaseReq() {
    var co_auth_list: AuthInfoList? = null
    var name: String? = null

    /// 是否继承(collaborators含manager时可设置该字段， 默认true, 为true时表示继承上层目录权限，忽略当前文件的权限,不继承则以当前目录权限为准)
    var inherit: Boolean? = null

    /// 该权限外层是否属于空间
    var from_space: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // Every key is written even when its field is null, so the object always holds all four
        // keys.
        jsonObj["co_auth_list"] = co_auth_list?.genJsonObject()
        jsonObj["name"] = name
        jsonObj["inherit"] = inherit
        jsonObj["from_space"] = from_space
        return jsonObj
    }
}
