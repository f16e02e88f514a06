/*
 * Serializes the collect sync result: next_sync_md5 and the lock flag as flat keys, with the
 * added-attachment list and the deleted-id list nested beside them.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 用于同步收藏夹数据
 */
class SyncCollectRsp : BaseReq() {
    var next_sync_md5: String? = null
    var lock_folder_attach_exist: Boolean? = null  // 隐藏文件夹中是否有附件
    var add_attach_list: AttachmentDataList? = null  // 已加入收藏夹的文件列表
    var deleted_fileid_list: FileIdList? = null  // 已从收藏夹中移除的文件 id 列表

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["next_sync_md5"] = next_sync_md5
            it["lock_folder_attach_exist"] = lock_folder_attach_exist
            it["add_attach_list"] = add_attach_list?.genJsonObject()
            // Each nested list adds one level, so ids land at deleted_fileid_list.fileid and
            // records at add_attach_list.attach.
            it["deleted_fileid_list"] = deleted_fileid_list?.genJsonObject()
        }
    }
}
