/*
 * Holds the list of authorization codes returned by the management call and turns it into a
 * JSONObject with an info array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * 授权码管理返回参数
 */
class AuthcodemgrRsp : BaseReq() {
    var info:ArrayList<AuthCodeInfo>? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null list leaves out the info key entirely, while an empty list gives an empty array;
        // elements keep list order.
        info?.let { list ->
            val jsonArr = JSONArray()
            list.forEach {
                jsonArr.add(it.genJsonObject())
            }
            jsonObj["info"] = jsonArr
        }
        return jsonObj
    }
}
