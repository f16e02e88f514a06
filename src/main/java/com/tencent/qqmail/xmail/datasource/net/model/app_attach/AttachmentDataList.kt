/*
 * Wraps a list of AttachmentData and serializes it as a JSON array of their objects, in list
 * order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.app_attach

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AttachmentDataList : BaseReq() {
    var attach: ArrayList<AttachmentData>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            // A null list leaves out the attach key entirely, while an empty list writes an empty
            // array.
            if (attach != null) {
                val list = JSONArray()
                for (attachmentData in attach!!) {
                    list.add(attachmentData.genJsonObject())
                }
                it["attach"] = list
            }
        }
    }
}
