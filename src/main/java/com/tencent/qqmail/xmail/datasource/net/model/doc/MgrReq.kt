/*
 * Collects the parameters of one document-management call and turns them into a fastjson object
 * for sending. Every field is nullable and starts unset. The caller fills the ones the chosen
 * function needs, and genJsonObject copies each under a key of the same name, with setting and
 * share_auth nested as their own objects.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm.ShareAuthInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm.DocSetting

class MgrReq : BaseReq() {
    /**
     * Raw code, e.g. MgrFunc.KGENSHAREURL.value = 4; it is not checked against MgrFunc here.
     */
    var func: Int? = null

    var doc_id: String? = null

    var setting: DocSetting? = null

    var share_code: String? = null

    var share_auth: ShareAuthInfo? = null

    var scene: String? = null

    var page: String? = null

    var width: Long? = null

    var auto_color: Boolean? = null

    var is_hyaline: Boolean? = null

    var cur_auth_setting: Int? = null

    var encf: Int? = null

    override fun genJsonObject(): JSONObject {
        val ret = JSONObject()
        ret.put("func", func)
        ret.put("doc_id", doc_id)
        ret.put("setting", setting?.genJsonObject())
        ret.put("share_code", share_code)
        ret.put("share_auth", share_auth?.genJsonObject())
        ret.put("scene", scene)
        ret.put("page", page)
        ret.put("width", width)
        ret.put("auto_color", auto_color)
        ret.put("is_hyaline", is_hyaline)
        ret.put("cur_auth_setting", cur_auth_setting)
        ret.put("encf", encf)
        return ret
    }
}
