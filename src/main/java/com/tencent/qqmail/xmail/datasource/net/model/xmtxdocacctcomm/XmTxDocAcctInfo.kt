/*
 * Holds one account's profile values (ids, names, contact details, openids and a session string)
 * as nullable properties and, through genJsonObject, turns them into a fastjson JSONObject whose
 * keys are the property names, so it can be sent like any other BaseReq.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmtxdocacctcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class XmTxDocAcctInfo() : BaseReq() {
    var vid: Long? = null
    var corpid: Long? = null
    var name: String? = null
    var sex: Long? = null
    var english_name: String? = null
    var image: String? = null
    var email: String? = null
    var position: String? = null
    var gid: Long? = null
    var xid: Long? = null
    var mobile: String? = null
    var openid: String? = null
    var mina_openid: String? = null
    var mina_session: String? = null
    var userid: String? = null

    /**
     * Puts all fifteen properties in declaration order without null checks, so a property never
     * set is still put under its key, with a null value, rather than skipped here.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            put("vid", vid)
            put("corpid", corpid)
            put("name", name)
            put("sex", sex)
            put("english_name", english_name)
            put("image", image)
            put("email", email)
            put("position", position)
            put("gid", gid)
            put("xid", xid)
            put("mobile", mobile)
            put("openid", openid)
            put("mina_openid", mina_openid)
            put("mina_session", mina_session)
            put("userid", userid)
        }
    }
}
