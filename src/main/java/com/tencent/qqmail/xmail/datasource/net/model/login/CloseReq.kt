/*
 * Collects the inputs of an account close or recover call and converts them to a fastjson
 * JSONObject keyed by the property names, with base nested as its own object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class CloseReq : BaseReq() {
    var base: XMAppReqBase? = null
    /**
     * Holds a CloseReqFunc value as a raw Int, for example 6 for EM_ACCT_CLOSE_QQ.
     */
    var func: Int? = null
    var vid: Long? = null
    var code: String? = null
    var ticket: String? = null
    var qquin: Long? = null
    var a2: String? = null
    var skey: String? = null
    var dna_result_key: String? = null

    /**
     * Each key is written even when its property is null, so an unset base gives a null entry
     * rather than an empty object.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().also {
            it["base"] = base?.genJsonObject()
            it["func"] = func
            it["vid"] = vid
            it["code"] = code
            it["ticket"] = ticket
            it["qquin"] = qquin
            it["a2"] = a2
            it["skey"] = skey
            it["dna_result_key"] = dna_result_key
        }
    }

    enum class CloseReqFunc(val value: Int) {
        EM_CHECK_CODE(1),
        EM_ACCT_CLOSE_WX(2),
        EM_ACCT_RECOVER_WX(3),
        EM_CHECK_MB(4),
        EM_CHECK_A2(5),
        EM_ACCT_CLOSE_QQ(6),
        EM_ACCT_RECOVER_QQ(7),
        EM_CALLBACK_MB(99);

        companion object {
            /**
             * Maps a number back to its constant: get(99) gives EM_CALLBACK_MB, while 8 or any
             * other number without a constant gives null.
             */
            fun get(value: Int): CloseReqFunc? {
                return when (value) {
                    1 -> EM_CHECK_CODE
                    2 -> EM_ACCT_CLOSE_WX
                    3 -> EM_ACCT_RECOVER_WX
                    4 -> EM_CHECK_MB
                    5 -> EM_CHECK_A2
                    6 -> EM_ACCT_CLOSE_QQ
                    7 -> EM_ACCT_RECOVER_QQ
                    99 -> EM_CALLBACK_MB
                    else -> null
                }
            }
        }
    }
}
