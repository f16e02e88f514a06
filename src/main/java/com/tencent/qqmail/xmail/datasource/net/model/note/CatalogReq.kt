/*
 * Carries one catalog folder operation: the base header, an operation code and the folder info,
 * serialized by genJsonObject. Nested objects go through their own genJsonObject, and a null base
 * or info is put as a null value under its key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteCataInfo

class CatalogReq: BaseReq() {
    var base: XMAppReqBase? = null
    /**
     * Raw code; CataFunc names the values 1 to 4, but nothing here checks them.
     */
    var func: Int? = null
    var info: NoteCataInfo? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["info"] = info?.genJsonObject()
        return jsonObject
    }
}
