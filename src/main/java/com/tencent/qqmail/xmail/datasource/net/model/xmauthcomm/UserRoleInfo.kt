/*
 * Serializes a user's role, nested through Role.genJsonObject, together with a list of Long values
 * under allow_operations.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmauthcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class UserRoleInfo: BaseReq() {
    var role: Role? = null
    var allow_operations: ArrayList<Long>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("role", role?.genJsonObject())
            // A null allow_operations omits its key, whereas a null role is still put with a null
            // value.
            if(allow_operations != null){
                put("allow_operations", JSONArray().apply {
                    allow_operations!!.forEach {
                        add(it)
                    }
                })
            }
        }
    }
}
