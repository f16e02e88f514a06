/*
 * Builds the request body for fetching system mailbox messages: an optional common base block plus
 * each account's last message time. genJsonObject nests the base object and turns each AccountInfo
 * into one array element.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

/**
 * 拉取系统邮箱消息的请求
 **/
class GetsysbooklistReq : BaseReq() {

    var account_infos: ArrayList<AccountInfo>? = null //帐号last msg time
    var base: XMAppReqBase? = null//通用请求包

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        // If base is null the key still exists with a null value, whereas account_infos is dropped
        // entirely when its list is null.
        json["base"] = base?.genJsonObject()

        account_infos?.let {
            val jsonList = JSONArray()
            it.forEach {
                jsonList.add(it.genJsonObject())
            }
            json["account_infos"] = jsonList
        }
        return json

    }
    class AccountInfo : BaseReq() {
        var uin: Long? = null//帐号id
        var last_msg_time: Long? = null//上次拉取消息时间

        /**
         * Both keys are always written, even when null, so each array element pairs one uin with
         * its last_msg_time.
         */
        override fun genJsonObject(): JSONObject {
            val json = JSONObject()
            json["uin"] = this.uin
            json["last_msg_time"] = this.last_msg_time
            return json

        }
    }

}
