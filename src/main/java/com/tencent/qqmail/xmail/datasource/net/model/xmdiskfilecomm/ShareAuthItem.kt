/*
 * Holds one share-authorization entry as twelve nullable fields and turns it into a fastjson
 * JSONObject, one key per field, spelled like the field. ShareAuthList calls genJsonObject on each
 * item to build its arrays.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ShareAuthItem : BaseReq() {
    var id: Long? = null
    var auth: Long? = null
    var name: String? = null
    var corp_name: String? = null
    var vid_for_wx: Long? = null
    var from_vid: Long? = null
    var expired_at: Long? = null
    var ctime: Long? = null
    var circle_id: Long? = null
    var group_id: Long? = null
    var group_party_id: Long? = null
    var group_corp_id: Long? = null
    /**
     * Puts all twelve keys on every call, null fields included, so the key set never varies.
     * ShareAuthList differs: it leaves a null list out entirely.
     */
    override fun genJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("auth", auth)
        obj.put("name", name)
        obj.put("corp_name", corp_name)
        obj.put("vid_for_wx", vid_for_wx)
        obj.put("from_vid", from_vid)
        obj.put("expired_at", expired_at)
        obj.put("ctime", ctime)
        obj.put("circle_id", circle_id)
        obj.put("group_id", group_id)
        obj.put("group_party_id", group_party_id)
        obj.put("group_corp_id", group_corp_id)
        return obj
    }
}
