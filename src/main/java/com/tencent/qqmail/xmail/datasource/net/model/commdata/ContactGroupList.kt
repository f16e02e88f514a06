/*
 * Wraps a list of ContactGroupItem and serialises it as an array under the items key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

class ContactGroupList: BaseReq() {

    var items: ArrayList<ContactGroupItem>? = null

    override fun genJsonObject(): JSONObject {
        val body = JSONObject()
        // When items is null the body stays empty; otherwise the array keeps list order, with one
        // object per group.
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
