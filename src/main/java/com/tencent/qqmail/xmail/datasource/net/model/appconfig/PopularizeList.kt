package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject

/**
 * The morning-push placements of QueryconfigupdateRsp.
 * No file names its fields, so it keeps the server's object whole: fastjson fills it as a map,
 * and genJsonObject sends back what it holds.
 */
class PopularizeList : JSONObject() {
    fun genJsonObject(): JSONObject = this
}
