/*
 * Response of a catalog operation, holding the folder list and the default folder id.
 * genJsonObject writes both keys, nesting the list through its own genJsonObject and putting null
 * when a field is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteCataInfoList

class CatalogRsp: BaseReq() {
    var cata_list: NoteCataInfoList? = null // 分类信息列表
    var default_cataid: Long? = null // 默认分类夹id

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["cata_list"] = cata_list?.genJsonObject()
        jsonObject["default_cataid"] = default_cataid

        return jsonObject
    }
}
