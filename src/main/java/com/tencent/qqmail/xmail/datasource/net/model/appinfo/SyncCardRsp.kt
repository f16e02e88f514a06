/*
 * Writes a card sync result into JSON with card types, card list entries and postmarks; each is
 * held as an object of the matching class in the acctbroker package and added to a JSON array
 * through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SyncCardRsp : BaseReq(){
    var cardtypes: ArrayList<com.tencent.qqmail.xmail.datasource.net.model.acctbroker.SyncCardRsp.CardType>? = null;
    var cardlist :ArrayList<com.tencent.qqmail.xmail.datasource.net.model.acctbroker.SyncCardRsp.GetCardListRsp>? = null;
    var postmarks :ArrayList<com.tencent.qqmail.xmail.datasource.net.model.acctbroker.SyncCardRsp.Postmark>? = null;

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // Each of the three arrays is added only when its list is non-null, so a null list
            // drops the key, while an empty list still writes an empty array.
            cardtypes?.let {
                put("cardtypes", JSONArray().apply {
                    it.forEach { cardtype ->
                        add(cardtype.genJsonObject())
                    }
                })
            }
            cardlist?.let {
                put("cardlist", JSONArray().apply {
                    it.forEach { card ->
                        add(card.genJsonObject())
                    }
                })
            }
            postmarks?.let {
                put("postmarks", JSONArray().apply {
                    it.forEach { postmark ->
                        add(postmark.genJsonObject())
                    }
                })
            }
        }
    }
}
