/*
 * A flat update-notice model. genJsonObject copies the version, link, text, numeric type and
 * pop-up flag into a JSONObject, and keeps null fields as keys with null values.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class UpdateInfo : BaseReq() {
    var version: String? = null

    var url: String? = null

    var description: String? = null

    /**
     * This is a plain Int, so no range check happens here.
     */
    var type: Int? = null

    var title: String? = null

    var url_title: String? = null

    var pop_tips: Boolean? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("version", version)
            put("url", url)
            put("description", description)
            put("type", type)
            put("title", title)
            put("url_title", url_title)
            put("pop_tips", pop_tips)
        }
    }
}
