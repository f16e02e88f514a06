/*
 * Serializes a list of LoginDataWithDate groups as an object with one "list" array, each element
 * produced by that group's own genJsonObject, so the nesting runs list, date group, login records.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginDataList : BaseReq(){
    var  list: ArrayList<LoginDataWithDate>?=null;

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // Without a list the key is omitted; an empty list gives an empty array.
        if (list != null) {
            val jsonArray = JSONArray()
            for(login_data_with_date in this.list!!){
                val jsonObject2 = login_data_with_date.genJsonObject()
                jsonArray.add(jsonObject2)
            }

            jsonObject["list"] = jsonArray
        }
        return jsonObject
    }
}
