/*
 * Serializes four boolean resume settings into a JSONObject under keys matching their field names.
 * A flag left unset is still written, with a null value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeSetting : BaseReq() {

    var is_imported: Boolean? = null

    var is_public: Boolean? = null

    var is_title_changed: Boolean? = null

    var is_main: Boolean? = null

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        json["is_imported"] = is_imported
        json["is_public"] = is_public
        json["is_title_changed"] = is_title_changed
        json["is_main"] = is_main
        return json
    }
}
