/*
 * Has no fields, so its JSON form is always an empty object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CheckpendingtipsRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply { }
    }
}
