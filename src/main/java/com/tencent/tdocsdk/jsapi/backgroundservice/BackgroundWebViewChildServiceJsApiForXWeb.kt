/*
 * Handles the XWeb child WebView's single bridge call, passing "sendToParent" to the inherited
 * handler bound to the parent host given at construction; every other method name returns false.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.tdocsdk.jsapi.JSBridgeCallHandlerForXWeb
import com.tencent.xweb.WebView
import org.json.JSONObject

class BackgroundWebViewChildServiceJsApiForXWeb(parentHost: String) : BackgroundWebViewServiceJsApiForXWeb(parentHost) {
    override fun handleJsRequest(
        callHandler: JSBridgeCallHandlerForXWeb?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>
    ) = when (method) {
        "sendToParent" -> {
            callHandler?.processCall(webview, method, args) {
                // args[0] must hold a JSON object string; a missing or malformed first argument
                // throws inside the call.
                handleSendToParent(JSONObject(args[0]))
            }
            true
        }
        else -> {
            false
        }
    }
}
