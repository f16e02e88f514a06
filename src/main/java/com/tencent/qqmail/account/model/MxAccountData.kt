/*
 * Holds an account's migration state and optional sync-mail message, parsed from a fastjson
 * object, with helpers that test the state value.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.alibaba.fastjson.JSONObject
import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.account.login.exmail.net.model.ProtocolSyncMail
import com.tencent.qqmail.utilities.GsonUtil

/**
 * Fields map to keep_client_data and keep_client_msg for Gson; mxToBizState takes a companion
 * STATE_ value, defaulting to STATE_NONE.
 */
@Keep
data class MxAccountData(
    //账户迁移中的数据processing(0-没有迁移 1-在迁移过程中 2-全量迁移 3-域名删除)
    @SerializedName("keep_client_data")
    var mxToBizState: Int = STATE_NONE,
    @SerializedName("keep_client_msg")
    var keepClientMsg: ProtocolSyncMail? = null
) {

    companion object {
        const val STATE_NONE = 0
        const val STATE_IS_IN_MIGRATE = 1
        const val STATE_FULL_MAIL = 2
        const val STATE_DOMAIN_DELETE = 3

        fun fromJsonObject(jsonObject: JSONObject): MxAccountData {
            // getIntValue yields 0 for a missing key, which reads as STATE_NONE; the nested object
            // is re-serialized and parsed with Gson, and stays null when absent.
            val mxToBizState = jsonObject.getIntValue("keep_client_data")
            val keepClientObj = jsonObject.getJSONObject("keep_client_msg")
            val keepClientMsg = keepClientObj?.let {
                val jsonString = it.toJSONString()
                return@let GsonUtil.fromJson(jsonString, ProtocolSyncMail::class.java)
            }
            return MxAccountData(
                mxToBizState,
                keepClientMsg
            )
        }
    }

    fun isClear(): Boolean {
        return mxToBizState == STATE_NONE
    }

    fun isKeepClientData(): Boolean {
        return mxToBizState == STATE_IS_IN_MIGRATE
    }

    fun isFullMailToBiz(): Boolean {
        return mxToBizState == STATE_FULL_MAIL
    }
}
