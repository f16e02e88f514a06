/*
 * Carries one cached authorization entry made of five nullable numeric fields and flattens it into
 * a fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class AuthCacheItem(

	var vid : Long? = null,
	var auth : Long? = null,
	var mtime : Long? = null,
	var auth_from : Int? = null,
	var space_auth_version : Long? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        // All five keys are put, null ones included, under names that match the properties.
        val jsonObject = JSONObject()
        jsonObject["vid"] = vid
        jsonObject["auth"] = auth
        jsonObject["mtime"] = mtime
        jsonObject["auth_from"] = auth_from
        jsonObject["space_auth_version"] = space_auth_version
        return jsonObject
    }
}
