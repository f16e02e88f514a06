/*
 * Routes bridge calls from an XWeb parent WebView to the background-service handlers: readiness
 * notification, messages to a child, and creating and destroying child WebViews. Each recognised
 * method returns true once its work is passed to the call handler. A null handler skips the work
 * but still yields true, and unknown names return false.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandlerForXWeb
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManagerForXWeb
import com.tencent.xweb.WebView
import java.net.URL
import org.json.JSONObject
import unnamed.LogTags

class BackgroundWebViewParentServiceJsApiForXWeb(parentHost: String) : BackgroundWebViewServiceJsApiForXWeb(parentHost) {
    override fun handleJsRequest(
        callHandler: JSBridgeCallHandlerForXWeb?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>
    ): Boolean {
        OfflineSDK.logger.d("tdoc_" + LogTags.tagOf(this), "doHandleJsRequest method $method")
        return when (method) {
            "preloadJsReady" -> {
                callHandler?.processCall(webview, method, args) {
                    handleJsReady(url)
                }
                true
            }
            "sendToChild" -> {
                callHandler?.processCall(webview, method, args) {
                    handleSendToChild(JSONObject(args[0]))
                }
                true
            }
            "createWebView" -> {
                // The async variant is needed because the inherited creation handler may answer
                // later through the supplied callback, so no Response is returned here.
                callHandler?.processCallAsync(webview, method, args) {
                    handleCreateWebView(JSONObject(args[0]), it)
                }
                true
            }
            "destroyWebView" -> {
                callHandler?.processCall(webview, method, args) {
                    handleDestroyWebView(JSONObject(args[0]))
                }
                true
            }
            else -> {
                false
            }
        }
    }

    private fun handleJsReady(url: String): JSBridgeCallHandlerForXWeb.Response {
        val manager = OfflineSDK.getManager(BackgroundWebViewServiceManagerForXWeb::class.java)
        // Readiness is reported to the XWeb manager keyed only by the page host. The path and
        // query are discarded, and a malformed url throws MalformedURLException.
        manager.onJsReady(URL(url).host)
        return JSBridgeCallHandlerForXWeb.Response()
    }
}
