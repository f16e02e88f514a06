/*
 * Builds a card sync request from a base block and a list of sync entries; each entry writes its
 * own JSON through genJsonObject, and these are gathered into a JSON array under "syncdata".
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class SyncCardReq : BaseReq() {
    var base: XMAppReqBase? = null;
    var syncdata: ArrayList<GetCardListReq>? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("base", base?.genJsonObject())
            // Unlike "base", "syncdata" is left out when the list is null; an empty list gives an
            // empty array, and entries keep list order.
            syncdata?.let {
                put("syncdata", JSONArray().apply {
                    it.forEach { syncdata ->
                        add(syncdata.genJsonObject())
                    }
                })
            }
        }
    }

    class GetCardListReq : BaseReq() {
        var type: Long? = null
        var synkey: String? = null
        var maxid: Long? = null
        var count: Long? = null


        /**
         * Keys are put even when null.
         */
        override fun genJsonObject(): JSONObject {
            return JSONObject().apply {
                put("type", type)
                put("synkey", synkey)
                put("maxid", maxid)
                put("count", count)
            }
        }
    }
}
