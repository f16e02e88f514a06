/*
 * Carries grants under info together with quit vid and party id lists, a version, secure_flag and
 * a default share-URL auth value; genJsonObject writes the three lists as arrays.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AuthList(

	var info : ArrayList<AuthInfo>? = null,
	var quit_vid : ArrayList<Long>? = null,
	var version : Long? = null,
	var secure_flag : Long? = null,
	var share_url_no_approve_default_auth : Long? = null,
	var quit_party_id : ArrayList<Long>? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // Each AuthInfo becomes its own nested object through genJsonObject, so with two grants
        // info holds a two-element array of objects.
        info?.let {
            val array = JSONArray()
            info?.forEach { item ->
                array.add(item.genJsonObject())
            }
            jsonObject["info"] = array
        }
        quit_vid?.let {
            val array = JSONArray()
            quit_vid?.forEach { item ->
                array.add(item)
            }
            jsonObject["quit_vid"] = array
        }
        // These three scalar keys are always put, null or not, unlike the list keys, which are
        // skipped when their list is null.
        jsonObject["version"] = version
        jsonObject["secure_flag"] = secure_flag
        jsonObject["share_url_no_approve_default_auth"] = share_url_no_approve_default_auth
        quit_party_id?.let {
            val array = JSONArray()
            quit_party_id?.forEach { item ->
                array.add(item)
            }
            jsonObject["quit_party_id"] = array
        }
        return jsonObject
    }
}
