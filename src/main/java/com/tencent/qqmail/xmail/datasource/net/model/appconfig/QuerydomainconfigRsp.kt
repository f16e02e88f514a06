/*
 * Domain-config reply holding a nested DomainConfig and an available flag. genJsonObject writes
 * config through its own genJsonObject, or null when absent, beside the flag.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class QuerydomainconfigRsp : BaseReq() {
    var config : DomainConfig? = null

    //是否存在匹配的域名
    var available : Boolean? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("config", if (this.config == null) null else this.config!!.genJsonObject())
        obj.put("available", this.available)
        return obj
    }

}
