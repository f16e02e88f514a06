/*
 * Serializes a single nested login data list through its own genJsonObject, and puts a null value
 * under "login_data_list" when the list is unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm.LoginDataList

class SelfhelplistRsp : BaseReq() {

    var login_data_list: LoginDataList? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("login_data_list", login_data_list?.genJsonObject())
        }
    }
}
