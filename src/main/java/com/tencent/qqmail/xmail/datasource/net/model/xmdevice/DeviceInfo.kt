/*
 * Holds one device or login record as nullable fields and turns it into a flat fastjson object
 * through genJsonObject, which overrides the BaseReq method.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdevice

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * Every property defaults to null, so callers set only what they know; type and browser_type hold
 * plain Int codes rather than enum constants.
 */
class DeviceInfo(

	var type : Int? = null,
	var vid : Long? = null,
	var name : String? = null,
	var device_id : String? = null,
	var device : String? = null,
	var system : String? = null,
	var browser_type : Int? = null,
	var app_version : String? = null,
	var last_login_time : Long? = null,
	var notify_newmail : Boolean? = null,
	var session_type : Long? = null,
	var uin : Long? = null,
	var vid_str : String? = null,
	var uin_str : String? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        // Each of the fourteen keys is put even when its value is null, and each key copies its
        // property name, underscores included.
        val jsonObject = JSONObject()
        jsonObject["type"] = type
        jsonObject["vid"] = vid
        jsonObject["name"] = name
        jsonObject["device_id"] = device_id
        jsonObject["device"] = device
        jsonObject["system"] = system
        jsonObject["browser_type"] = browser_type
        jsonObject["app_version"] = app_version
        jsonObject["last_login_time"] = last_login_time
        jsonObject["notify_newmail"] = notify_newmail
        jsonObject["session_type"] = session_type
        jsonObject["uin"] = uin
        jsonObject["vid_str"] = vid_str
        jsonObject["uin_str"] = uin_str
        return jsonObject
    }
}
