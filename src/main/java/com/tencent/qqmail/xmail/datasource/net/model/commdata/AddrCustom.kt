package com.tencent.qqmail.xmail.datasource.net.model.commdata

import com.alibaba.fastjson.JSONObject

/**
 * One custom field of a ContactItem.
 * No file names its fields, so it keeps the server's object whole: fastjson fills it as a map,
 * and genJsonObject sends back what it holds.
 */
class AddrCustom : JSONObject() {
    fun genJsonObject(): JSONObject = this
}
