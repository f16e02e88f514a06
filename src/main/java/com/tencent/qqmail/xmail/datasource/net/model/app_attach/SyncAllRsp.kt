/*
 * Serializes the sync result: the two next sync keys and the lock flag go in as flat keys, and the
 * attachment list is nested under attach_list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 用于同步网盘全部数据
 */
class SyncAllRsp : BaseReq() {
    var next_all_synckey: Long? = null  // 网盘全部同步
    var next_self_synckey: Long? = null  // 网盘仅自己上传文件同步
    var lock_folder_attach_exist: Boolean? = null  // 隐藏文件夹中是否有附件
    var attach_list: AttachmentDataList? = null   // 文件列表相关数据

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["next_all_synckey"] = next_all_synckey
            it["next_self_synckey"] = next_self_synckey
            it["lock_folder_attach_exist"] = lock_folder_attach_exist
            // The attachment records end up at attach_list.attach; a null attach_list gives a null
            // value here.
            it["attach_list"] = attach_list?.genJsonObject()
        }
    }
}
