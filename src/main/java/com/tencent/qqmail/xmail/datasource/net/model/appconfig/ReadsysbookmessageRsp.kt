/*
 * Reply model holding an HTML string, a new id and a uin. genJsonObject copies the three values
 * into a JSONObject unchanged, nulls included.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ReadsysbookmessageRsp : BaseReq() {
    //html字符串
    var html5 : String? = null

    //新消息id
    var new_user_id : Long? = null

    //返回用户uin
    var uin : Long? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("html5", this.html5)
        obj.put("new_user_id", this.new_user_id)
        obj.put("uin", this.uin)
        return obj
    }

}
