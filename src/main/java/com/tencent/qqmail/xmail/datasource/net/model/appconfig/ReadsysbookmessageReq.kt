/*
 * Request model for reading a system message, holding shared base parameters plus the user data
 * id, message id, uin and preload flag. genJsonObject puts the four scalars as they are, nulls
 * included, and serializes base through its own genJsonObject when it is set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class ReadsysbookmessageReq : BaseReq() {
    //公共请求参数
    var base : XMAppReqBase? = null

    //消息唯一id
    var user_data_id : Long? = null

    //消息id
    var msg_id : Long? = null

    //用户uin
    var uin : Long? = null

    //是否是预加载
    var preload : Boolean? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("base", if (this.base == null) null else this.base!!.genJsonObject())
        obj.put("user_data_id", this.user_data_id)
        obj.put("msg_id", this.msg_id)
        obj.put("uin", this.uin)
        obj.put("preload", this.preload)
        return obj
    }

}
