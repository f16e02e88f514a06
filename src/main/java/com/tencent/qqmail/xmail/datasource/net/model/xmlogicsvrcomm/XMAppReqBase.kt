/*
 * Carries the common request fields ver, cli, system and device and writes all four into a new
 * fastjson object, putting each key even when its value is null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class XMAppReqBase:BaseReq() {
    var  ver: Long?=null;
    //客户端版本号
     var  cli: Long?=null;
     var  system: String?=null;
    //客户端系统类型： 1736_iphone 1736_android  1736_mac 1736_windows 1736_wap 1736_inet
     var  device: String?=null;
    //设备ID

    override fun genJsonObject(): JSONObject {
        // The result holds exactly these four keys; genJsonObject adds nothing else.
        val jsonObject = JSONObject()
        jsonObject["ver"] = ver
        jsonObject["cli"] = cli
        jsonObject["system"] = system
        jsonObject["device"] = device

        return jsonObject
    }
}
