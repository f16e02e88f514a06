/*
 * Wraps a list of ContactItem and serialises it under the items key, converting each contact with
 * its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ContactList : BaseReq() {

    var items: ArrayList<ContactItem>? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        // A null list omits the key and leaves an empty object, while an empty list gives items as
        // an empty array.
        items?.let {
            val itemsArr = JSONArray()
            it.forEach { itemData ->
                itemsArr.add(itemData.genJsonObject())
            }
            body["items"] = itemsArr
        }
        return body
    }

}
