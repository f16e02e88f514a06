/*
 * Holds a version string and two optional lists of email strings, and turns them into a fastjson
 * object in which each list becomes a JSON array of its strings in list order.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class BlackwhitelistRsp : BaseReq() {
    var version: String? = null
    var black_email: ArrayList<String>? = null
    var white_email: ArrayList<String>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("version", version)
            // A null list leaves its key out, while an empty list still writes an empty array;
            // version is always put, even when it is null.
            this@BlackwhitelistRsp.black_email?.let {
                put("black_email", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            this@BlackwhitelistRsp.white_email?.let {
                put("white_email", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
        }
    }
}
