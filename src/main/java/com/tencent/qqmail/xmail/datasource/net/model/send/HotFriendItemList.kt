/*
 * Holds HotFriendItem entries and turns them into a JSON object whose "item" key is an array of
 * each entry's own JSON.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class HotFriendItemList : BaseReq() {


    var item: ArrayList<HotFriendItem>? = null


    override fun genJsonObject(): JSONObject {
        val root = JSONObject()
        // When item is null, no "item" key is written at all. An empty list still gives an empty
        // array.
        if (item != null) {
            val body = JSONArray()
            for (hotFriendItem in item!!) {
                val bodyChild = hotFriendItem.genJsonObject()
                body.add(bodyChild)
            }
            root.put("item", body)
        }
        return root
    }


}
