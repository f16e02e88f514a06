/*
 * Describes one document template entry and copies its eight scalar fields straight into a
 * fastjson JSONObject, one key per property, with no nested objects or lists.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class DocTplItem() : BaseReq() {
    var tpl_id: String? = null
    var type: Int? = null
    var name: String? = null
    var thumbnail: String? = null
    var order: Long? = null
    var cata: String? = null
    var open_time: Long? = null
    var language: String? = null

    /**
     * Nothing is checked or defaulted; a null property is put as a null value.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["tpl_id"] = tpl_id
        jsonObject["type"] = type
        jsonObject["name"] = name
        jsonObject["thumbnail"] = thumbnail
        jsonObject["order"] = order
        jsonObject["cata"] = cata
        jsonObject["open_time"] = open_time
        jsonObject["language"] = language

        return jsonObject
    }
}
