/*
 * Wraps a list of NoteCataInfo and serializes it as an object holding a "NoteCataInfolist" array,
 * built from each category's own genJsonObject in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class NoteCataInfoList : BaseReq(){
    var  NoteCataInfolist: ArrayList<NoteCataInfo>?=null;
             //笔记分类列表

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // The key appears only when the list is set; an empty list still yields an empty array.
        if (NoteCataInfolist != null) {
            val jsonArray = JSONArray()
            for(noteCataInfo in this.NoteCataInfolist!!){
                val jsonObject2 = noteCataInfo.genJsonObject()
                jsonArray.add(jsonObject2)
            }

            jsonObject["NoteCataInfolist"] = jsonArray
        }
        return jsonObject
    }
}
