/*
 * Wraps a single PushConfig and nests its JSON under push_config, or puts a null value there when
 * none is set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class CheckupgradeRsp : BaseReq() {
    var push_config: PushConfig? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("push_config", push_config?.genJsonObject())
        }
    }
}
