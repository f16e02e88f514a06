/*
 * Wraps a list of AppRecvData and serializes it as one object holding a "list" array, built by
 * calling genJsonObject on each element in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppRecvDataList : BaseReq(){
    var  list: ArrayList<AppRecvData>?=null;

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves the "list" key out entirely, while an empty list yields an empty
        // array.
        if (list != null) {
            val jsonArray = JSONArray()
            for(app_recv_data in this.list!!){
                val jsonObject2 = app_recv_data.genJsonObject()
                jsonArray.add(jsonObject2)
            }

            jsonObject["list"] = jsonArray
        }

        return jsonObject
    }
}
