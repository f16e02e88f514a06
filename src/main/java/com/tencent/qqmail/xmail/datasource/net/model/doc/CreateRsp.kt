/*
 * Wraps one DocItem and renders it as a fastjson object under the key item, nesting the item's own
 * JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm.DocItem

class CreateRsp: BaseReq() {

    var item: DocItem? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // A null item still writes the key, with a null value.
            put("item", item?.genJsonObject())
        }
    }
}
