/*
 * Describes one vid account record as nullable fields: password, tokens, device and push details,
 * and a list of bound email accounts. genJsonObject flattens the record into a fastjson object for
 * a request. Each scalar goes under a key equal to its field name, as it stands. Only emailinfo
 * needs a loop, because each BindEmailInfo builds its own nested object that includes its recv and
 * send settings.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmacctsvr

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class VidAccountInfo: BaseReq() {
    /**
     * vid
     */
    var vid: Long? = null

    /**
     * 控制台创建时间
     */
    var create_time: Long? = null

    var update_time: Long? = null

    /**
     * 密码
     */
    var pwd: String? = null

    /**
     * 邮箱信息
     */
    var emailinfo: ArrayList<BindEmailInfo>? = null

    /**
     * 修改密码时间
     */
    var pwd_updatetime: Long? = null

    var last_login_time: Long? = null

    /**
     * 拉取信箱概要信息时间
     */
    var last_notify_time: Long? = null

    /**
     * 设备id(取 didv1)
     */
    var device_id: String? = null

    /**
     * 设备信息(system_info:model)
     */
    var device_info: String? = null

    var platform: Long? = null

    /**
     * 取版本号, 整形表示, xx.xx.xx
     */
    var app_version: Long? = null

    /**
     * base64后的accesstoken
     */
    var token: String? = null

    /**
     * 上次更新uma绑定关系的VID
     */
    var update_uma_vid: Long? = null

    var realtoken: String? = null

    /**
     * 预留实现手机端超级邮箱状态同步，业务上使用未读数
     */
    var unread_value: Long? = null

    /**
     * 不做推送的VID
     */
    var skip_uma_vid: Long? = null

    var push_xmtls_key: String? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["vid"] = vid
        jsonObject["create_time"] = create_time
        jsonObject["update_time"] = update_time
        // pwd, token and realtoken are written exactly as held, and this method does no encoding
        // of its own.
        jsonObject["pwd"] = pwd
        // Unlike the scalar keys, which are always assigned, emailinfo is omitted when the list is
        // null. Each element becomes a nested object through BindEmailInfo.genJsonObject, and the
        // array keeps the list's order.
        emailinfo?.let {
            val jsonArray = JSONArray()
            it.forEach { value ->
                jsonArray.add(value.genJsonObject())
            }
            jsonObject["emailinfo"] = jsonArray
        }
        jsonObject["pwd_updatetime"] = pwd_updatetime
        jsonObject["last_login_time"] = last_login_time
        jsonObject["last_notify_time"] = last_notify_time
        jsonObject["device_id"] = device_id
        jsonObject["device_info"] = device_info
        jsonObject["platform"] = platform
        jsonObject["app_version"] = app_version
        jsonObject["token"] = token
        jsonObject["realtoken"] = realtoken
        jsonObject["update_uma_vid"] = update_uma_vid
        jsonObject["unread_value"] = unread_value
        jsonObject["skip_uma_vid"] = skip_uma_vid
        jsonObject["push_xmtls_key"] = push_xmtls_key
        return jsonObject
    }
}
