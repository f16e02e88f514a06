/*
 * Has no fields; genJsonObject always returns a new, empty JSONObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GroupMgrRsp : BaseReq() {

    override fun genJsonObject(): JSONObject {
        return JSONObject()
    }
}
