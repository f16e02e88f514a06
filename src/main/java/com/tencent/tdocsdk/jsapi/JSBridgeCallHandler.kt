package com.tencent.tdocsdk.jsapi

import com.tencent.smtt.sdk.WebView

/**
 * One JS bridge protocol of X5 pages: how a call names its callback, and how a result goes back to
 * the page.
 */
abstract class JSBridgeCallHandler {
    /** The URL scheme of the protocol's bridge requests. */
    abstract val protocol: String

    abstract fun extractCallbackID(method: String?, args: Array<String>): Any?

    abstract val callback: (webview: WebView, callbackID: Any, response: Response) -> Unit

    class Response(
        val code: Int? = null,
        val msg: String? = null,
        val data: Any? = null,
        val jsResult: Any? = null,
    )

    /** Runs call and sends its response to the callback the arguments name, if they name one. */
    fun processCall(webview: WebView, method: String, args: Array<String>, call: () -> Response) {
        val callbackID = extractCallbackID(method, args)
        val response = call()
        if (callbackID != null) callback(webview, callbackID, response)
    }

    /** Like processCall, for a call that answers later through the function it is given. */
    fun processCallAsync(webview: WebView, method: String, args: Array<String>, call: ((Response) -> Unit) -> Unit) {
        val callbackID = extractCallbackID(method, args)
        call { response -> if (callbackID != null) callback(webview, callbackID, response) }
    }
}
