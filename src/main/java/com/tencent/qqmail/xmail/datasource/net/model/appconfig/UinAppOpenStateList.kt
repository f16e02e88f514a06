/*
 * Writes a list of open flags per uin. The outer genJsonObject turns each nested UinAppOpenState
 * into its own object and collects them in a JSON array under open_list.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UinAppOpenStateList : BaseReq() {
    var open_list: ArrayList<UinAppOpenState>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // The key is skipped when the list is null, so the result can be an empty object.
            open_list?.let { list ->
                put("open_list", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }

    /**
     * A pair for one account, turned into an object by the outer loop. Both fields are put even
     * when they are null.
     */
    class UinAppOpenState : BaseReq() {
        var uin: Long? = null

        var is_open: Boolean? = null

        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("uin", uin)
                put("is_open", is_open)
            }
        }
    }
}
