/*
 * Builds the JSON body for adding one contact: genJsonObject nests the base and item objects' own
 * JSON under the keys base and item.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.commdata.ContactItem
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class AddraddReq : BaseReq() {
    var base : XMAppReqBase? = null
    var item : ContactItem? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // A null base or item still calls put, just with a null value.
        jsonObj.put("base", base?.genJsonObject())
        jsonObj.put("item", item?.genJsonObject())

        return jsonObj
    }

}
