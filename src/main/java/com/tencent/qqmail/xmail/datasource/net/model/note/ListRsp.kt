/*
 * Result of a note list sync: live notes, deleted notes, the catalog list, user settings and the
 * sync timestamp. genJsonObject converts each note in both lists through its own genJsonObject,
 * and does the same for the nested catalog list and settings.
 */
package com.tencent.qqmail.xmail.datasource.net.model.note

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteBriefInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.NoteCataInfoList
import com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm.XMNoteUserSetting

class ListRsp: BaseReq() {
    var infos: ArrayList<NoteBriefInfo>? = null // 笔记信息数组
    var del_infos: ArrayList<NoteBriefInfo>? = null // 笔记信息数组（删除后再拉取时返回）
    var cata_list: NoteCataInfoList? = null // 分类信息列表
    var setting: XMNoteUserSetting? = null // 用户设置
    var sync_time: Long? = null // 拉取的时间戳

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // A null list omits the infos key, whereas an empty list writes an empty array.
        // genJsonObject is called on each element directly, which relies on the list type not
        // allowing null elements.
        infos?.let {
            val jsonArray = JSONArray()
            for (item in it) {
                jsonArray.add(item.genJsonObject())
            }
            jsonObject["infos"] = jsonArray
        }

        // Same treatment as infos, under the separate del_infos key.
        del_infos?.let {
            val jsonArray = JSONArray()
            for (item in it) {
                jsonArray.add(item.genJsonObject())
            }
            jsonObject["del_infos"] = jsonArray
        }

        jsonObject["cata_list"] = cata_list?.genJsonObject()
        jsonObject["setting"] = setting?.genJsonObject()
        jsonObject["sync_time"] = sync_time

        return jsonObject
    }
}
