/*
 * Serializes one page of received data. The nested list converts itself through genJsonObject, and
 * has_more and page are put beside it, each as a null value when unset.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm.AppRecvDataList

class QueryrecvdataRsp : BaseReq() {
    var recv_data_list: AppRecvDataList? = null
    var has_more: Boolean? = null
    var page: Long? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("recv_data_list", recv_data_list?.genJsonObject())
            put("has_more", has_more)
            put("page", page)
        }
    }

}
