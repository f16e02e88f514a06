/*
 * Holds a device management request and writes it into one JSONObject. The request carries the
 * operation, platform type, vid, session type, uin and common base, and base is nested through its
 * own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class DevicemgrReq : BaseReq() {
    var func:Int? = null      //  DevicemgrFunc
    var type:Int? = null // 登陆平台类型 xmconst.EmLoginPlatFormId
    var vid:Long? = null // vid
    var session_type:Long? = null // 注销的session类型,为session的29位高位做与操作，得到session类型,目前只有2种类型 1: web端sessionid,其他为2
    var uin:Long? = null // 微信uin
    var base:XMAppReqBase? = null

    /**
     * Every key is put even when null, and a null base becomes a null value, not an empty object.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["func"] = func
        jsonObject["type"] = type
        jsonObject["vid"] = vid
        jsonObject["session_type"] = session_type
        jsonObject["uin"] = uin
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }
}
