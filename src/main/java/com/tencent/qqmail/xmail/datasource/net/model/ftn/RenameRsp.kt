/*
 * Empty reply: genJsonObject always returns a new fastjson object with no keys.
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class RenameRsp : BaseReq() {
    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        return ret
    }
}
