/*
 * Handles the one bridge call a child WebView makes, passing "sendToParent" to the shared
 * base-class handler under the parent host given at construction; any other method name returns
 * false.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.smtt.sdk.WebView
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandler
import org.json.JSONObject

class BackgroundWebViewChildServiceJsApi(parentHost: String) : BackgroundWebViewServiceJsApi(parentHost) {
    override fun handleJsRequest(
        callHandler: JSBridgeCallHandler?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>
    ) = when (method) {
        "sendToParent" -> {
            callHandler?.processCall(webview, method, args) {
                // args[0] must be a JSON object string, otherwise the JSONObject constructor
                // throws JSONException.
                handleSendToParent(JSONObject(args[0]))
            }
            true
        }
        else -> {
            false
        }
    }
}
