/*
 * Models a listing result that can carry documents, templates, a path, spaces and paging state,
 * and turns it into a fastjson JSONObject. Lists are converted one element at a time through each
 * item's genJsonObject into JSONArrays, while single nested objects call genJsonObject directly.
 * The nested DocTplList sorts templates into three lists and is converted the same way when
 * tpl_list is set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.DocPathInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm.DocItem

class ListRsp() : BaseReq() {
    var total: Long? = null
    var doc_list: java.util.ArrayList<DocItem>? = null
    var tpl_list: DocTplList? = null
    var doc_path_list: DocPathInfo? = null
    var space_list: java.util.ArrayList<DocSpaceInfo>? = null
    var doc_id: String? = null
    var next_start: Long? = null
    var has_next: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject["total"] = total
        // Null lists are skipped, so their keys are absent, while null scalars and null nested
        // objects still get a key with a null value.
        if (doc_list != null) {
            val list = JSONArray()
            doc_list?.forEach {
                list.add(it.genJsonObject())
            }
            jsonObject["doc_list"] = list
        }
        jsonObject["tpl_list"] = tpl_list?.genJsonObject()
        jsonObject["doc_path_list"] = doc_path_list?.genJsonObject()
        if (space_list != null) {
            val list = JSONArray()
            space_list?.forEach {
                list.add(it.genJsonObject())
            }
            jsonObject["space_list"] = list
        }
        jsonObject["doc_id"] = doc_id
        // next_start and has_next are passed through unchanged; nothing here works out one from
        // the other or from total.
        jsonObject["next_start"] = next_start
        jsonObject["has_next"] = has_next

        return jsonObject
    }

    /**
     * Each of the three lists is handled on its own, so setting only word_list produces an object
     * that holds just that key.
     */
    class DocTplList() : BaseReq() {
        var open_list: java.util.ArrayList<DocTplItem>? = null
        var word_list: java.util.ArrayList<DocTplItem>? = null
        var excel_list: java.util.ArrayList<DocTplItem>? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject = JSONObject()

            if (open_list != null) {
                val list = JSONArray()
                open_list?.forEach {
                    list.add(it.genJsonObject())
                }
                jsonObject["open_list"] = list
            }
            if (word_list != null) {
                val list = JSONArray()
                word_list?.forEach {
                    list.add(it.genJsonObject())
                }
                jsonObject["word_list"] = list
            }
            if (excel_list != null) {
                val list = JSONArray()
                excel_list?.forEach {
                    list.add(it.genJsonObject())
                }
                jsonObject["excel_list"] = list
            }

            return jsonObject
        }
    }
}
