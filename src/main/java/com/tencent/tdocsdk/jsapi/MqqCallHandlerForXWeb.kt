/*
 * Module-internal counterpart of MqqCallHandler for the XWeb WebView. It takes the callback name
 * from the first request argument, then turns each Response into a script that invokes that name
 * in the page.
 */
package com.tencent.tdocsdk.jsapi

import android.text.TextUtils
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.utils.evaluateJavascriptOnUIThread
import com.tencent.xweb.WebView
import org.json.JSONObject
import unnamed.JsStringUtils
import unnamed.LogTags

internal class MqqCallHandlerForXWeb : JSBridgeCallHandlerForXWeb() {

    companion object {}

    override val protocol: String
        get() = "mqq"

    // 回调名取自第一个参数里JSON的callback字段
    override fun extractCallbackID(method: String?, args: Array<String>): Any? {
        // An empty args array yields null. Invalid JSON, or JSON without a callback key, throws
        // JSONException.
        return args.getOrNull(0)?.let { JSONObject(it).getString("callback") }
    }

    override val callback: (
        webview: WebView,
        callbackID: Any,
        response: Response
    ) -> Unit = callback@{ webview, callbackID, result ->
        val json = result.data?.run {
            // Code and msg are attached only inside the data wrapper. For example, data "ok" with
            // msg "m" becomes {"data":"ok","msg":"m"}, and null data sends none of them.
            JSONObject().put("data", this)
        }
        json?.apply {
            result.code?.let { put("code", it) }
            result.msg?.let { put("msg", it) }
        }

        // A non-String ID fails here with ClassCastException.
        val callbackName = callbackID as String
        val defaultArgument = "\"\""
        val argument = json?.toString() ?: defaultArgument
        // An empty name only logs a warning, and no script runs.
        if (TextUtils.isEmpty(callbackName)) {
            OfflineSDK.logger.w("tdoc_" + LogTags.tag(webview), "callbackName is empty")
            return@callback
        }

        val sb = StringBuilder()
        // Compares the serialized text, so only the no-data case falls to void(0).
        if (defaultArgument != argument) {
            sb.append(argument)
        } else {
            sb.append("void(0)")
        }
        // Prefers mqq.execGlobalCallback past the version check. Otherwise it falls back to
        // calling window[cb] directly with the payload.
        var onResponseFuncStr =
            "(window.mqq && mqq.version > 20140616001 && mqq.execGlobalCallback || " +
                    "function(cb) {window[cb] && window[cb].apply(window, [].slice.call(arguments, 1));})" +
                    ".apply(window, [((0)), ((1))]);"
        // The callback name is escaped into a JS string, and the JSON payload is spliced in raw.
        onResponseFuncStr = onResponseFuncStr
            .replace("((0))", JsStringUtils.toJsString(callbackName))
            .replace("((1))", sb.toString(), ignoreCase = true)

        OfflineSDK.logger.d("tdoc_" + LogTags.tag(webview), "mqq callback : $onResponseFuncStr")

        evaluateJavascriptOnUIThread(webview, -1, onResponseFuncStr)
    }
}
