package com.tencent.tdocsdk.jsapi

import com.tencent.smtt.sdk.WebView

/** A JS API of X5 pages: answers whether it handled method for the page at url. */
abstract class JsApi {
    abstract fun handleJsRequest(
        callHandler: JSBridgeCallHandler?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>,
    ): Boolean
}
