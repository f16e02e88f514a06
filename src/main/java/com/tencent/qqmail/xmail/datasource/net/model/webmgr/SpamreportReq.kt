/*
 * Holds the fields of a spam-report request and turns them into a fastjson object for sending.
 * Each property starts null and is set by the caller before genJsonObject runs. The output keys
 * match the property names exactly as they are spelled, including recevier.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webmgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SpamreportReq : BaseReq() {

    /**
     * 请求基类.
     */
    var base: XMAppReqBase? = null

    /**
     * 操作功能号.
     */
    var func: Long? = null

    /**
     * mimefrom字段.
     */
    var mimefrom: String? = null

    /**
     * 接收人.
     */
    var recevier: String? = null

    /**
     * 发送人.
     */
    var sender: String? = null

    /**
     * 主题信息.
     */
    var subject: String? = null

    /**
     * 操作时间.
     */
    var time: Long? = null

    /**
     * 举报邮件类型.
     */
    var type: Int? = null

    /**
     * 操作用户的帐户信息.
     */
    var user_account: String? = null


    /**
     * Every property is put, even when null, so the resulting map always has all nine keys.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // The base header is serialized through its own genJsonObject. When base is null, the key
        // is set to null.
        json["base"] = base?.genJsonObject()

        json["type"] = type
        json["user_account"] = user_account

        json["time"] = time
        json["mimefrom"] = mimefrom
        json["sender"] = sender

        json["recevier"] = recevier
        json["subject"] = subject

        json["func"] = func

        return json
    }
}
