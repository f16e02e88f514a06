/*
 * Holds the single folder or tag item returned by a folder operation and writes it under item,
 * either as a nested object or as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.FolderItem

class FoldermgrRsp : BaseReq() {
    var item:FolderItem? = null     // 列表中的一项

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["item"] = item?.genJsonObject()
        return jsonObj
    }
}
