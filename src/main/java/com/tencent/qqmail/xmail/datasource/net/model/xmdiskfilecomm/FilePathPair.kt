package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject

/**
 * One pair of a FilePathItem.
 * No file names its fields, so it keeps the server's object whole: fastjson fills it as a map,
 * and genJsonObject sends back what it holds.
 */
class FilePathPair : JSONObject() {
    fun genJsonObject(): JSONObject = this
}
