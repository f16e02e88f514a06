/*
 * Turns a list of mail detail items into a fastjson object that holds one nested object per item
 * under "items".
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class MailDetailItemList: BaseReq() {
    var items: ArrayList<MailDetailItem>? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null list leaves "items" out, and an empty list gives an empty array.
        items?.let {
            val itemsJSONArray = JSONArray()
            for(item in it){
                itemsJSONArray.add(item.genJsonObject())
            }
            jsonObject["items"] = itemsJSONArray
        }
        return jsonObject
    }
}
