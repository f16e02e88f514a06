/*
 * Describes a single authorization grant, with ids, names, times and group, circle and corp
 * references, and serializes it into a flat fastjson object; AuthInfoList and AuthList embed it by
 * calling genJsonObject on each element.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * All twenty properties are nullable with null defaults; most ids and times are Long, while type
 * is Int and is_xid is Boolean.
 */
class AuthInfo(

	var id : Long? = null,
	var type : Int? = null,
	var auth : Long? = null,
	var ctime : Long? = null,
	var from_vid : Long? = null,
	var name : String? = null,
	var expired_at : Long? = null,
	var circle_corp_id : Long? = null,
	var group_id : Long? = null,
	var circle_id : Long? = null,
	var group_party_id : Long? = null,
	var group_corp_id : Long? = null,
	var party_name : String? = null,
	var corp_name : String? = null,
	var share_root_name : String? = null,
	var corp_id : Long? = null,
	var extern_corp_id : Long? = null,
	var is_xid : Boolean? = null,
	var email : String? = null,
	var iconurl : String? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        // Writes one key per property and builds no nested objects or arrays, so a null field
        // stays in the map as a null entry.
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["type"] = type
        jsonObject["auth"] = auth
        jsonObject["ctime"] = ctime
        jsonObject["from_vid"] = from_vid
        jsonObject["name"] = name
        jsonObject["expired_at"] = expired_at
        jsonObject["circle_corp_id"] = circle_corp_id
        jsonObject["group_id"] = group_id
        jsonObject["circle_id"] = circle_id
        jsonObject["group_party_id"] = group_party_id
        jsonObject["group_corp_id"] = group_corp_id
        jsonObject["party_name"] = party_name
        jsonObject["corp_name"] = corp_name
        jsonObject["share_root_name"] = share_root_name
        jsonObject["corp_id"] = corp_id
        jsonObject["extern_corp_id"] = extern_corp_id
        jsonObject["is_xid"] = is_xid
        jsonObject["email"] = email
        jsonObject["iconurl"] = iconurl
        return jsonObject
    }
}
