/*
 * Serializes a list of CollectFilter entries as a JSON array under filter_list, building each
 * entry with its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CollectFilterList : BaseReq() {
    var filter_list: ArrayList<CollectFilter>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            // A null list leaves out filter_list; two filters give an array of two objects.
            if (filter_list != null) {
                val list = JSONArray()
                for (filter in filter_list!!) {
                    list.add(filter.genJsonObject())
                }
                it["filter_list"] = list
            }
        }
    }
}
