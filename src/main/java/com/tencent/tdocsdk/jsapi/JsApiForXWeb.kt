/*
 * Base class for JS API handlers on the XWeb WebView. Subclasses implement handleRequest, and
 * callers go through handleJsRequest. handleJsRequest logs and times each call. Any throwable from
 * handleRequest becomes a logged error and a true result, so those exceptions do not propagate.
 */
package com.tencent.tdocsdk.jsapi

import android.os.RemoteException
import android.os.SystemClock
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.xweb.WebView
import org.json.JSONException
import unnamed.LogTags
import java.net.MalformedURLException

abstract class JsApiForXWeb {

    companion object

    /**
     * Returns whether the method was handled. handleJsRequest catches the listed exceptions and
     * any other throwable.
     */
    @Throws(RemoteException::class, MalformedURLException::class, JSONException::class)
    abstract fun handleRequest(
        callHandler: JSBridgeCallHandlerForXWeb?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>,
    ): Boolean

    /**
     * Carries a numeric code together with the message and the wrapped cause.
     */
    class JsApiException(
        val code: Int,
        message: String?,
        ex: Exception?,
    ) : Exception(message, ex)

    open fun handleJsRequest(
        callHandler: JSBridgeCallHandlerForXWeb?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>,
    ): Boolean {
        /**
         * The uptime clock is monotonic, so the logged cost ignores wall-clock changes.
         */
        val startTime = SystemClock.uptimeMillis()

        runCatching {
            OfflineSDK.logger.i("tdoc_" + LogTags.tag(this), "handleJsRequest : $method ")
            handleRequest(callHandler, webview, url, method, args)
        }.onFailure {
            // 不直接给JS回传错误，只记录日志，然后按已处理返回
            val msg = "$method failed"
            val tag = LogTags.tag(this)
            runCatching {
                // Logging has its own runCatching, so a failing logger cannot throw out of the
                // error path.
                OfflineSDK.logger.printErrStackTrace("tdoc_$tag", it, msg)
            }
        }.onSuccess {
            OfflineSDK.logger.d(
                "tdoc_" + LogTags.tag(this),
                "${javaClass.simpleName} " +
                        "method:$method " +
                        "handled: $it " +
                        "cost: ${SystemClock.uptimeMillis() - startTime}ms"
            )
            // runCatching and onSuccess are inline, so this returns from handleJsRequest itself
            // with handleRequest's result.
            return it
        }

        /**
         * Reached only after handleRequest throws.
         */
        return true
    }
}
