/*
 * Groups ShareAuthItem entries into eight separate nullable lists and serializes them into one
 * JSONObject. Each non-null list becomes a JSONArray under a key spelled like its field.
 * Serialization goes down one level: genJsonObject here calls each item's genJsonObject in list
 * order, so the array order matches the list order. The object holds no state beyond the eight
 * lists.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ShareAuthList : BaseReq() {
    var vid_list: ArrayList<ShareAuthItem>? = null
    var party_list: ArrayList<ShareAuthItem>? = null
    var tag_list: ArrayList<ShareAuthItem>? = null
    var room_list: ArrayList<ShareAuthItem>? = null
    var wx_list: ArrayList<ShareAuthItem>? = null
    var inner_vid_list: ArrayList<ShareAuthItem>? = null
    var external_vid_list: ArrayList<ShareAuthItem>? = null
    var mail_uin_list: ArrayList<ShareAuthItem>? = null
    /**
     * All eight lists go through the same block. A null list adds no key, while an empty list adds
     * an empty array, so the receiver can tell the two apart. For example, vid_list = null and
     * party_list = arrayListOf() yields only "party_list": [].
     */
    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        if (vid_list != null) {
            val tmp = JSONArray()
            for (item in vid_list!!) {
                tmp.add(item.genJsonObject())
            }
            // The key is set only after the whole array is built, so a list adds either its full
            // array or, when null, nothing.
            obj["vid_list"] = tmp
        }
        if (party_list != null) {
            val tmp = JSONArray()
            for (item in party_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["party_list"] = tmp
        }
        if (tag_list != null) {
            val tmp = JSONArray()
            for (item in tag_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["tag_list"] = tmp
        }
        if (room_list != null) {
            val tmp = JSONArray()
            for (item in room_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["room_list"] = tmp
        }
        if (wx_list != null) {
            val tmp = JSONArray()
            for (item in wx_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["wx_list"] = tmp
        }
        if (inner_vid_list != null) {
            val tmp = JSONArray()
            for (item in inner_vid_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["inner_vid_list"] = tmp
        }
        if (external_vid_list != null) {
            val tmp = JSONArray()
            for (item in external_vid_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["external_vid_list"] = tmp
        }
        if (mail_uin_list != null) {
            val tmp = JSONArray()
            for (item in mail_uin_list!!) {
                tmp.add(item.genJsonObject())
            }
            obj["mail_uin_list"] = tmp
        }
        return obj
    }
}
