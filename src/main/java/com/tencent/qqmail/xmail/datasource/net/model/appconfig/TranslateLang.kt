/*
 * Holds one language entry with four name strings and writes each into a JSONObject under the same
 * key. TranslateLangList nests these entries.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class TranslateLang : BaseReq() {
    var en_name: String? = null

    var ch_sname: String? = null

    var ch_tname: String? = null

    var en_fname: String? = null

    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // Each key is written even when its field is null.
            put("en_name", en_name)
            put("ch_sname", ch_sname)
            put("ch_tname", ch_tname)
            put("en_fname", en_fname)
        }
    }
}
