/*
 * Bundles a list of AuthInfo grants with lists of quit vids and quit party ids and an inherit id,
 * and flattens them into fastjson by nesting each grant's own object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AuthInfoList(

	var items : ArrayList<AuthInfo>? = null,
	var quit_vid : ArrayList<Long>? = null,
	var inherit_id : String? = null,
	var quit_party_id : ArrayList<Long>? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves its key out entirely, while an empty list gives an empty array;
        // inherit_id is a single value and is put even when null.
        items?.let {
            val array = JSONArray()
            items?.forEach { item ->
                array.add(item.genJsonObject())
            }
            jsonObject["items"] = array
        }
        quit_vid?.let {
            val array = JSONArray()
            quit_vid?.forEach { item ->
                array.add(item)
            }
            jsonObject["quit_vid"] = array
        }
        jsonObject["inherit_id"] = inherit_id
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
