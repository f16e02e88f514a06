/*
 * Serializes a role's type and auth values and a list of Long values to a fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmauthcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class Role: BaseReq() {
    var type: Long? = null
    var auth: Long? = null
    var type_list: ArrayList<Long>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("type", type)
            put("auth", auth)
            // The type_list key appears only when the list is non-null. Its Long values are added
            // unchanged as array elements.
            if(type_list != null){
                put("type_list", JSONArray().apply {
                    type_list!!.forEach {
                        add(it)
                    }
                })
            }
        }
    }
}
