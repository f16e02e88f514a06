/*
 * Groups folder entries into system, personal and tag lists, and serialises each list into its own
 * JSON array of AppFolderItem objects. The objects are built by calling each item's genJsonObject
 * in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class AppFolderItemList : BaseReq() {

    var sys_list: ArrayList<AppFolderItem>? = null

    var personal_list: ArrayList<AppFolderItem>? = null

    var tag_list: ArrayList<AppFolderItem>? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        // A null list leaves its key out of the body entirely, while an empty list produces an
        // empty array, so a list with two items gives an array of two objects.
        sys_list?.let {
            val sysListArr = JSONArray()
            it.forEach { appFolderItem ->
                sysListArr.add(appFolderItem.genJsonObject())
            }
            body["sys_list"] = sysListArr
        }
        personal_list?.let {
            val personalListArr = JSONArray()
            it.forEach { appFolderItem ->
                personalListArr.add(appFolderItem.genJsonObject())
            }
            body["personal_list"] = personalListArr
        }
        tag_list?.let {
            val tagListArr = JSONArray()
            it.forEach { appFolderItem ->
                tagListArr.add(appFolderItem.genJsonObject())
            }
            body["tag_list"] = tagListArr
        }
        return body
    }
}
