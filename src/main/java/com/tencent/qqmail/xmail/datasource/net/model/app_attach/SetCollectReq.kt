/*
 * Serializes an is_collect flag together with a CollectFilterList nested under filter.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SetCollectReq : BaseReq() {
    var filter: CollectFilterList? = null
    var is_collect: Boolean? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            // The filter array therefore sits at filter.filter_list, one level below filter.
            it["filter"] = filter?.genJsonObject()
            it["is_collect"] = is_collect
        }
    }
}
