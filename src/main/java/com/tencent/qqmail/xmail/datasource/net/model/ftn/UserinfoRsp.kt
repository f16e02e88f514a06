/*
 * Holds ten fields of a user info response and copies each, unchanged and under the same key name,
 * into a new JSONObject; fields never set appear as null entries.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UserinfoRsp : BaseReq() {

    /**
     * Eight of the fields are Long and two are Boolean; every one starts as null until assigned.
     */
    var space_limited: Long? = null
    var used_space: Long? = null
    var num_limited: Long? = null
    var file_num: Long? = null
    var store_time: Long? = null
    var max_file_size: Long? = null
    var atime: Long? = null
    var ftn_expired_notify: Boolean? = null
    var renew_time: Long? = null
    var is_vip_qq: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["space_limited"] = space_limited
        jsonObject["used_space"] = used_space
        jsonObject["num_limited"] = num_limited
        jsonObject["file_num"] = file_num
        jsonObject["store_time"] = store_time
        jsonObject["max_file_size"] = max_file_size
        jsonObject["atime"] = atime
        jsonObject["ftn_expired_notify"] = ftn_expired_notify
        jsonObject["renew_time"] = renew_time
        jsonObject["is_vip_qq"] = is_vip_qq
        return jsonObject
    }
}
