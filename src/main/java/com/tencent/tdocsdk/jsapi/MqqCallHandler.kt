/*
 * Returns bridge results to a page on the smtt WebView in the mqq style. extractCallbackID reads
 * the callback name from the request. callback later wraps the Response as JSON and evaluates a
 * script that calls that name.
 */
package com.tencent.tdocsdk.jsapi

import android.text.TextUtils
import com.tencent.smtt.sdk.WebView
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.utils.evaluateJavascriptOnUIThread
import org.json.JSONObject
import unnamed.JsStringUtils
import unnamed.LogTags

class MqqCallHandler : JSBridgeCallHandler() {

    companion object {}

    override val protocol: String
        get() = "mqq"

    // 回调名取自第一个参数里JSON的callback字段
    override fun extractCallbackID(method: String?, args: Array<String>): Any? {
        // Null when there are no args. Throws JSONException if the first argument is not JSON or
        // lacks a callback key.
        return args.getOrNull(0)?.let { JSONObject(it).getString("callback") }
    }

    override val callback: (
        webview: WebView,
        callbackID: Any,
        response: Response
    ) -> Unit = callback@{ webview, callbackID, result ->
        val json = result.data?.run {
            JSONObject().put("data", this)
        }
        json?.apply {
            result.code?.let { put("code", it) }
            result.msg?.let { put("msg", it) }
        }

        // Throws ClassCastException if the ID is not a String.
        val callbackName = callbackID as String
        val defaultArgument = "\"\""
        val argument = json?.toString() ?: defaultArgument
        if (TextUtils.isEmpty(callbackName)) {
            OfflineSDK.logger.w("tdoc_" + LogTags.tag(webview), "callbackName is empty")
            return@callback
        }

        val sb = StringBuilder()
        // With no data the argument stays at the default, so void(0) is passed and the page
        // callback receives undefined.
        if (defaultArgument != argument) {
            sb.append(argument)
        } else {
            sb.append("void(0)")
        }
        // Uses mqq.execGlobalCallback when mqq exists and its version passes the check. Otherwise
        // it calls window[cb] with the remaining arguments, if that function exists.
        var onResponseFuncStr =
            "(window.mqq && mqq.version > 20140616001 && mqq.execGlobalCallback || " +
                    "function(cb) {window[cb] && window[cb].apply(window, [].slice.call(arguments, 1));})" +
                    ".apply(window, [((0)), ((1))]);"
        // The name is inserted through JsStringUtils.toJsString, while the payload is inserted
        // unquoted as JSON text.
        onResponseFuncStr = onResponseFuncStr
            .replace("((0))", JsStringUtils.toJsString(callbackName))
            .replace("((1))", sb.toString(), ignoreCase = true)

        OfflineSDK.logger.d("tdoc_" + LogTags.tag(webview), "mqq callback : $onResponseFuncStr")

        evaluateJavascriptOnUIThread(webview, -1, onResponseFuncStr)
    }
}
