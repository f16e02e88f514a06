/*
 * Serializes the collect sync request: sync_md5 and the unlock flag as flat keys, and a FileIdList
 * nested under fileid_list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 用于同步收藏夹数据
 */
class SyncCollectReq : BaseReq() {
    var sync_md5: String? = null
    var is_folder_unlock: Boolean? = null  // 用户私密文件是否已解锁
    var fileid_list: FileIdList? = null  // 文件的 id 列表

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["sync_md5"] = sync_md5
            it["is_folder_unlock"] = is_folder_unlock
            // The ids themselves therefore sit at fileid_list.fileid in the JSON.
            it["fileid_list"] = fileid_list?.genJsonObject()
        }
    }
}
