/*
 * Holds the fields of one popularize sub item (text, image URL and checksum, position, sequence,
 * display, condition and action codes, open URL, bottom ratio and server id) and flattens them
 * into a JSON object keyed by the field names.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class PopularizeSubItem : BaseReq() {
    var text: String? = null
    var image_url: String? = null
    var image_md5: String? = null
    var position: Int? = null
    var sequence: Int? = null
    var show_type: Int? = null
    var condition: Int? = null
    var action: Int? = null
    var open_url: String? = null
    var bottom_ratio: Int? = null
    var svr_id: Int? = null

    /**
     * Writes all eleven fields, null ones included, so the map always holds eleven keys. The
     * integer codes pass through as they are, with no checks.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("text", text)
        jsonObject.put("image_url", image_url)
        jsonObject.put("image_md5", image_md5)
        jsonObject.put("position", position)
        jsonObject.put("sequence", sequence)
        jsonObject.put("show_type", show_type)
        jsonObject.put("condition", condition)
        jsonObject.put("action", action)
        jsonObject.put("open_url", open_url)
        jsonObject.put("bottom_ratio", bottom_ratio)
        jsonObject.put("svr_id", svr_id)
        return jsonObject
    }
}
