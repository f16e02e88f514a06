/*
 * Holds security switches for watermarks, member adding and share links, writing each as a
 * same-named JSON key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class SecureSetting : BaseReq() {
    var enable_watermark: Boolean? = null
    var enable_watermark_admin: Boolean? = null
    var add_member_only_admin: Boolean? = null
    var enable_share_url: Boolean? = null
    var share_url_no_approve: Boolean? = null
    /**
     * The only non-Boolean setting here, written as a number.
     */
    var share_url_no_approve_default_auth: Long? = null

    override fun genJsonObject(): JSONObject {
        val jsonObj = JSONObject()

        // All six keys are set on every call; a field left null is stored as a null value, not
        // skipped.
        jsonObj["enable_watermark"] = enable_watermark
        jsonObj["enable_watermark_admin"] = enable_watermark_admin
        jsonObj["add_member_only_admin"] = add_member_only_admin
        jsonObj["enable_share_url"] = enable_share_url
        jsonObj["share_url_no_approve"] = share_url_no_approve
        jsonObj["share_url_no_approve_default_auth"] = share_url_no_approve_default_auth

        return jsonObj
    }
}
