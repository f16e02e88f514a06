package com.tencent.qqmail.xmail.datasource.net.model.xmappcomm

import com.alibaba.fastjson.JSONObject

/**
 * The app-wide settings in GlobalInfo.
 * No file names its fields, so it keeps the server's object whole: fastjson fills it as a map,
 * and genJsonObject sends back what it holds.
 */
class GlobalSetting : JSONObject() {
    fun genJsonObject(): JSONObject = this
}
