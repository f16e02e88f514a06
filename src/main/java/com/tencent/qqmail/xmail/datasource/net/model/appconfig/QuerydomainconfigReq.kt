/*
 * Domain-config query request holding the shared base parameters and a domain string.
 * genJsonObject writes both, with base serialized by its own genJsonObject or put as null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class QuerydomainconfigReq : BaseReq() {
    //公共请求参数
    var base : XMAppReqBase? = null

    //域名信息
    var domain : String? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("base", if (this.base == null) null else this.base!!.genJsonObject())
        obj.put("domain", this.domain)
        return obj
    }

}
