/*
 * Groups LoginData records under one date string and serializes them as an object with "date" and
 * a "login_datas" array made from the records' own JSON objects.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginDataWithDate : BaseReq(){
     var  date: String?=null;
     var  login_datas: ArrayList<LoginData>?=null;

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // date is put even when null, unlike login_datas, which is added only when the list is
        // set.
        jsonObject["date"] = date

        if (login_datas != null) {
            val jsonArray = JSONArray()
            for(login_data in this.login_datas!!){
                val jsonObject2 = login_data.genJsonObject()
                jsonArray.add(jsonObject2)
            }

            jsonObject["login_datas"] = jsonArray
        }
        return jsonObject
    }

}
