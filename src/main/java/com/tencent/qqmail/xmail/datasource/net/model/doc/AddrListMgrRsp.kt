/*
 * Models an address-list result made of one contact group list and six lists of ContactInfo, and
 * converts it into a nested fastjson object. Nesting is delegated: the group list and every
 * contact render themselves through their own genJsonObject, and this class only wraps the
 * contacts into arrays.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.ContactGroupList

class AddrListMgrRsp: BaseReq() {

    var group_list: ContactGroupList? = null
    var contact_list: ArrayList<ContactInfo>? = null
    var history_contact_list: ArrayList<ContactInfo>? = null
    var search_opendoc_contact_list: ArrayList<ContactInfo>? = null
    var qq_contact_list: ArrayList<ContactInfo>? = null
    var search_contact_list: ArrayList<ContactInfo>? = null
    var search_qqfriend_list: ArrayList<ContactInfo>? = null

    /**
     * group_list is always put, so a null value still leaves the key with null. Each contact list
     * is added only when it is non-null: a null list produces no key at all, and an empty list
     * produces an empty array.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("group_list", group_list?.genJsonObject())
            contact_list?.let {
                // Example: a contact_list of two entries becomes a two-element array of objects in
                // the list's order. The five blocks below repeat the same pattern, each under its
                // own key.
                val jsonArray = JSONArray()
                it.forEach { contactInfo ->
                    jsonArray.add(contactInfo.genJsonObject())
                }
                put("contact_list", jsonArray)
            }
            history_contact_list?.let {
                val jsonArray = JSONArray()
                it.forEach { historyContactInfo ->
                    jsonArray.add(historyContactInfo.genJsonObject())
                }
                put("history_contact_list", jsonArray)
            }
            search_opendoc_contact_list?.let {
                val jsonArray = JSONArray()
                it.forEach { searchContactInfo ->
                    jsonArray.add(searchContactInfo.genJsonObject())
                }
                put("search_opendoc_contact_list", jsonArray)
            }
            qq_contact_list?.let {
                val jsonArray = JSONArray()
                it.forEach { qqContactInfo ->
                    jsonArray.add(qqContactInfo.genJsonObject())
                }
                put("qq_contact_list", jsonArray)
            }
            search_contact_list?.let {
                val jsonArray = JSONArray()
                it.forEach { searchContactInfo ->
                    jsonArray.add(searchContactInfo.genJsonObject())
                }
                put("search_contact_list", jsonArray)
            }
            search_qqfriend_list?.let {
                val jsonArray = JSONArray()
                it.forEach { searchQqfriendInfo ->
                    jsonArray.add(searchQqfriendInfo.genJsonObject())
                }
                put("search_qqfriend_list", jsonArray)
            }
        }
    }
}
