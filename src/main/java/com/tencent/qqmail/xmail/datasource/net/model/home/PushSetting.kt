/*
 * Holds a list of folder ids and a boolean flag, copying the ids into a JSON array of raw numbers.
 */
package com.tencent.qqmail.xmail.datasource.net.model.home

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PushSetting : BaseReq() {
    var folderids: ArrayList<Long>? = null
    var onlypushmailapp: Boolean? = null
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // With null folderids no key is written; an empty list gives an empty array, and ids
            // keep their list order.
            folderids?.let {
                val array = JSONArray()
                for (ele in it) {
                    array.add(ele)
                }
                put("folderids", array)
            }
            put("onlypushmailapp", onlypushmailapp)
        }
    }
}
