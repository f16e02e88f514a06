/*
 * Represents one contact group with its uid, name, member count and a friend flag, and
 * ContactGroupList turns each instance into a JSON object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ContactGroupItem : BaseReq() {

    var uid: String? = null

    var name: String? = null

    var contact_count: Long? = null

    var is_qqfriend: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["uid"] = uid
        body["name"] = name
        body["contact_count"] = contact_count
        body["is_qqfriend"] = is_qqfriend
        return body
    }

}
