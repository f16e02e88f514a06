/*
 * Serializes the two sync key values and the folder unlock flag as flat keys of one JSONObject.
 * Each key is written even when its value is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 用于同步网盘全部数据
 */
class SyncAllReq : BaseReq() {
    var all_synckey: Long? = null  // 网盘全部同步
    var self_synckey: Long? = null  // 网盘仅自己上传文件同步
    var is_folder_unlock: Boolean? = null  // 用户私密文件是否已解锁

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["all_synckey"] = all_synckey
            it["self_synckey"] = self_synckey
            it["is_folder_unlock"] = is_folder_unlock
        }
    }
}
