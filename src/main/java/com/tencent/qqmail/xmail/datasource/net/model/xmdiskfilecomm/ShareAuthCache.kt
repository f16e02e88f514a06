/*
 * Holds cached permission entries and a setting-change time, writing a "cache_list" array of each
 * entry's JSON plus "setting_mtime".
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

//auth_cache=cache_list(普通权限), 和setting_mtime普通权限修改设置时间14;
class ShareAuthCache: BaseReq() {
    var cache_list: ArrayList<AuthCacheItem>? = null
    var setting_mtime: Long? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null list leaves "cache_list" out, while setting_mtime is written even when null.
        cache_list?.run {
            val jsonArray = JSONArray()
            forEach {
                jsonArray.add(it.genJsonObject())
            }
            jsonObj["cache_list"] = jsonArray
        }
        jsonObj["setting_mtime"] = setting_mtime
        return jsonObj
    }
}
