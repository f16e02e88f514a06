/*
 * Builds the JSON for a document's access settings: a permission level, four lists of AuthItem
 * entries, one external-company entry and two flags. Each list is converted element by element
 * through AuthItem.genJsonObject into a JSONArray, so the nested entries follow AuthItem's key
 * layout.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

// 文档配置
class DocSetting: BaseReq() {

    var doc_auth: Long? = null // 文档权限
    var vid_list: ArrayList<AuthItem>? = null
    var party_list: ArrayList<AuthItem>? = null
    var tag_list: ArrayList<AuthItem>? = null
    var room_list: ArrayList<AuthItem>? = null
    var external_corp: AuthItem? = null
    var allow_diff_corp_access: Boolean? = null// 是否允许跨企业访问
    var show_water_mark: Boolean? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("doc_auth", doc_auth)

            // A null list leaves its key out entirely, while an empty list still writes an empty
            // array. The four list blocks all follow this rule, unlike the scalar keys, which are
            // always put.
            vid_list?.let {
                val jsonArray = JSONArray()
                it.forEach { item ->
                    jsonArray.add(item.genJsonObject())
                }
                put("vid_list", jsonArray)
            }

            party_list?.let {
                val jsonArray = JSONArray()
                it.forEach { item ->
                    jsonArray.add(item.genJsonObject())
                }

                put("party_list", jsonArray)
            }

            tag_list?.let {
                val jsonArray = JSONArray()
                it.forEach { item ->
                    jsonArray.add(item.genJsonObject())
                }

                put("tag_list", jsonArray)
            }

            room_list?.let {
                val jsonArray = JSONArray()
                it.forEach { item ->
                    jsonArray.add(item.genJsonObject())
                }

                put("room_list", jsonArray)
            }

            // Unlike the lists, a null external_corp still adds its key, with a null value.
            put("external_corp", external_corp?.genJsonObject())

            put("allow_diff_corp_access", allow_diff_corp_access)

            put("show_water_mark", show_water_mark)
        }
    }
}
