/*
 * Holds one system message shown to the user: sender, subject, abstract, scheme link, types, read
 * state, contact and group data, plus a flag for skipping push. genJsonObject copies all seventeen
 * fields into a fastjson object under keys equal to the field names, and
 * GetsysbooklistRsp.UserMessage nests these objects in its messages array.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class MessageItem : BaseReq() {
    // 消息id
    var msg_id: Long? = null
    // 展示时间
    var time: Long? = null
    // 发件人昵称
    var sender_nick: String? = null
    // 发件人邮箱
    var sender_email: String? = null
    //发件人头像
    var image_url: String? = null
    // 标题
    var subject: String? = null
    //有些消息有abstract
    var abs: String? = null
    //  scheme
    var scheme: String? = null
    //  邮件实际标题
    var scheme_subject: String? = null
    // 消息类型
    var msg_type: Int? = null
    // 邮件列表类型
    var list_type: Int? = null
    // 是否已读
    var read: Boolean? = null
    // 联系人姓名
    var user_name: String? = null
    // 群组邮箱
    var group_email: String? = null
    // 群组昵称
    var group_nick: String? = null
    // 用户id
    var user_id: Long? = null
    // 这条消息是否不需要push
    var no_push: Boolean? = null


    /**
     * No key is skipped, so a null field, e.g. read left unset, appears as read with a null value
     * instead of false.
     */
    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["msg_id"] = this.msg_id
        json["time"] = this.time
        json["sender_nick"] = this.sender_nick
        json["sender_email"] = this.sender_email
        json["image_url"] = this.image_url
        json["subject"] = this.subject
        json["abs"] = this.abs
        json["scheme"] = this.scheme
        json["scheme_subject"] = this.scheme_subject
        json["msg_type"] = this.msg_type
        json["list_type"] = this.list_type
        json["read"] = this.read
        json["user_name"] = this.user_name
        json["group_email"] = this.group_email
        json["group_nick"] = this.group_nick
        json["user_id"] = this.user_id
        json["no_push"] = this.no_push

        return json
    }
}
