/*
 * Pairs a package name with a list of MIME type strings. genJsonObject always writes the name, but
 * writes the list only when it is non-null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AppNotOpenFile : BaseReq() {
    var package_name: String? = null
    var mimetype_list: ArrayList<String>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj["package_name"] = package_name
        // If the list is null, "mimetype_list" is absent. If it is empty, the key holds an empty
        // array.
        if (mimetype_list != null) {
            val mimetype_listArray = JSONArray()
            for (str in mimetype_list!!) {
                mimetype_listArray.add(str)
            }
            jsonObj["mimetype_list"] = mimetype_listArray
        }
        return jsonObj
    }
}
