package com.tencent.qqmail.xmail.datasource.net.model.acctbroker

import com.alibaba.fastjson.JSONObject

/**
 * The report data of a DataReportReq.
 * No file names its fields, so it keeps the server's object whole: fastjson fills it as a map,
 * and genJsonObject sends back what it holds.
 */
class DataReportArray : JSONObject() {
    fun genJsonObject(): JSONObject = this
}
