/*
 * Builds the JSON body for a filter request. Func and dirid are copied as they are, base renders
 * itself through genJsonObject, and the two lists become JSON arrays. Base and dirid are written
 * as null when unset, but a null list leaves its key out altogether.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm.FilterInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class FilterReq : BaseReq() {
    var base: XMAppReqBase? = null

    var func: Int? = null

    var filter: ArrayList<FilterInfo>? = null

    var senders: ArrayList<String>? = null

    var dirid: Long? = null
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["func"] = func
        // Each FilterInfo is converted through its own genJsonObject. An empty list gives an empty
        // array, so null and empty stay distinguishable in the output.
        if (filter != null) {
            var filterArray: JSONArray = JSONArray()
            filter?.let {
                for (ele in it) {
                    filterArray.add(ele.genJsonObject())
                }
            }
            jsonObject["filter"] = filterArray
        }
        // Sender strings are copied one by one into a new JSONArray, so adding to or removing from
        // senders afterwards does not change the built object.
        if (senders != null) {
            var sendersArray: JSONArray = JSONArray()
            senders?.let {
                for (ele in it) {
                    sendersArray.add(ele)
                }
            }
            jsonObject["senders"] = sendersArray
        }
        jsonObject["dirid"] = dirid
        jsonObject["base"] = base?.genJsonObject()
        return jsonObject
    }

}
