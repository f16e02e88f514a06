/*
 * Wraps a list of TranslateLang entries and writes it as a JSON array of their own objects, in
 * list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class TranslateLangList : BaseReq() {
    var lang_list: ArrayList<TranslateLang>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // When lang_list is null the key is left out, and an empty list gives an empty array.
            lang_list?.let { list ->
                put("lang_list", JSONArray().apply {
                    list.forEach { add(it.genJsonObject()) }
                })
            }
        }
    }
}
