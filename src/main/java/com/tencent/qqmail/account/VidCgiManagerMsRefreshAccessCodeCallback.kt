/*
 * Turns the raw result of an access-code refresh into signals on a ResultEmitter. A zero error
 * code with data is decoded as UTF-8 JSON into an AccessCodeResponse. Every path ends in one
 * terminal signal: either an OAuthTokenErrorReAuth error, or the parsed body followed by
 * completion.
 */
package com.tencent.qqmail.account

import com.google.common.reflect.TypeToken
import com.tencent.qqmail.account.room.OAuthTokenErrorReAuth
import com.tencent.qqmail.account.room.OAuthTokenErrorType
import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback

import java.lang.reflect.Type

import kotlin.text.Charsets

import unnamed.AccessCodeResponse
import unnamed.BuildEnv
import unnamed.ResultEmitter

class VidCgiManagerMsRefreshAccessCodeCallback(private val observer: ResultEmitter<AccessCodeResponse>) : ICommonPbDataCallback {
    override fun onResult(errCode: Int, errMsg: String?, data: ByteArray?) {
        // The payload size is added to the log only outside release builds, and it reads as null
        // when data is null.
        val errorMsg = " msRefreshAccessCode errCode $errCode errMsg $errMsg ${if (!BuildEnv.isRelease()) "data length ${data?.size}" else ""}"
        QMLog.i("VidCgiManager", errorMsg)
        if (errCode == 0 && data != null) {
            val json = String(data, Charsets.UTF_8)
            var body: AccessCodeResponse? = null
            try {
                // An anonymous TypeToken subclass keeps the full type for Gson. A parse exception
                // is logged, and body then stays null.
                val type: Type = object : TypeToken<AccessCodeResponse>() {}.type
                body = GsonUtil.getGson().fromJson(json, type)
            } catch (e: Exception) {
                QMLog.logThrowable(6, "GsonUtil", "fromJsonResponse error ", e)
            }
            // Both a failed parse and JSON that Gson maps to null land here.
            if (body == null) {
                QMLog.i("VidCgiManager", " error response data ${String(data).length}")
                observer.onError(OAuthTokenErrorReAuth())
            } else if (body.errorType() == OAuthTokenErrorType.REAUTH.type || body.errorType() == OAuthTokenErrorType.CONTACTADMIN.type || body.errorType() == OAuthTokenErrorType.UNKNOWN.type) {
                // All of these error types end in a re-auth error
                observer.onError(OAuthTokenErrorReAuth())
            } else {
                // onNext always comes before onComplete, so the observer gets the body before
                // completion.
                observer.onNext(body)
                observer.onComplete()
            }
        } else {
            observer.onError(OAuthTokenErrorReAuth())
        }
    }
}
