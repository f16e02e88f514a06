/*
 * Models a single contact with identity and display fields, mail and phone strings, group strings
 * and custom entries, and flattens it into JSON for ContactList. Scalar fields always produce
 * keys, while the four list fields do so only when they are set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ContactItem : BaseReq() {

    var uid: String? = null

    var icon: String? = null

    var name: String? = null

    var remark: String? = null

    var birth: String? = null

    var last_contact: Long? = null

    var mail: ArrayList<String>? = null

    var phone: ArrayList<String>? = null

    var group: ArrayList<String>? = null

    var custom: ArrayList<AddrCustom>? = null

    var pinyin: String? = null

    var note: String? = null

    var is_qqfriend: Boolean? = null

    var is_vip: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        body["uid"] = uid
        body["icon"] = icon
        body["name"] = name
        body["remark"] = remark
        body["birth"] = birth
        body["last_contact"] = last_contact
        // Strings in mail, phone and group are copied as plain array values, so a mail list of two
        // entries becomes a two-element string array.
        mail?.let {
            val mailArr = JSONArray()
            it.forEach { mailData ->
                mailArr.add(mailData)
            }
            body["mail"] = mailArr
        }
        phone?.let {
            val phoneArr = JSONArray()
            it.forEach { phoneData ->
                phoneArr.add(phoneData)
            }
            body["phone"] = phoneArr
        }
        group?.let {
            val groupArr = JSONArray()
            it.forEach { groupData ->
                groupArr.add(groupData)
            }
            body["group"] = groupArr
        }
        // custom holds AddrCustom objects, so each element is turned into its own JSON object
        // through its genJsonObject rather than added as it is.
        custom?.let {
            val customArr = JSONArray()
            it.forEach { customData ->
                customArr.add(customData.genJsonObject())
            }
            body["custom"] = customArr
        }
        body["pinyin"] = pinyin
        body["note"] = note
        body["is_qqfriend"] = is_qqfriend
        body["is_vip"] = is_vip
        return body
    }

}
