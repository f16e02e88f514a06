/*
 * Status-setting request with shared base parameters, a uin, a status code and a list of MsgInfo
 * items. genJsonObject writes base and the scalars first, then the msg_infos array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SetsysbookstatusReq : BaseReq() {
    //公共请求参数
    var base : XMAppReqBase? = null

    //用户uin
    var uin : Long? = null

    //日志状态码
    var status : Int? = null

    //消息列表
    var msg_infos : ArrayList<MsgInfo>? = null

    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("base", if (this.base == null) null else this.base!!.genJsonObject())
        obj.put("uin", this.uin)
        obj.put("status", this.status)
        // A null list omits msg_infos entirely. Otherwise each element is serialized by its own
        // genJsonObject, in list order.
        if (this.msg_infos != null) {
            val jsonArray = JSONArray()
            for (obj in this.msg_infos!!) {
                jsonArray.add(obj.genJsonObject())
            }
            obj.put("msg_infos", jsonArray)
        }
        return obj
    }

}
