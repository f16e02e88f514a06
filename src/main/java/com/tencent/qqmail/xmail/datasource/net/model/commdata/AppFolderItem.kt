/*
 * Describes one folder entry with an id, a name, unread and total counts, a colour, a stamp, a
 * start time and a position, and converts it to JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppFolderItem : BaseReq() {

    var dirid: Long? = null

    var name: String? = null

    var unread_num: Long? = null

    var total_num: Long? = null

    var color: Long? = null

    var stamp: String? = null

    var fromtime: Long? = null

    var pos: Long? = null

    override fun genJsonObject(): JSONObject {
        // AppFolderItemList calls this once for each element of each of its three lists.
        val body = JSONObject()
        body["dirid"] = dirid
        body["name"] = name
        body["unread_num"] = unread_num
        body["total_num"] = total_num
        body["color"] = color
        body["stamp"] = stamp
        body["fromtime"] = fromtime
        body["pos"] = pos
        return body
    }
}
