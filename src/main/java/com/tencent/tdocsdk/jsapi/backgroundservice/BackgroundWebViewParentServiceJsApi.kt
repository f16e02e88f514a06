/*
 * Routes bridge calls from the parent WebView to the background-service handlers: readiness
 * notification, messages to a child, and creating and destroying child WebViews. Each recognised
 * method returns true once its work is handed to the call handler. If the handler is null the work
 * is skipped but true is still returned. Unknown names return false.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.smtt.sdk.WebView
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandler
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManager
import java.net.URL
import org.json.JSONObject
import unnamed.LogTags

class BackgroundWebViewParentServiceJsApi(parentHost: String) : BackgroundWebViewServiceJsApi(parentHost) {
    override fun handleJsRequest(
        callHandler: JSBridgeCallHandler?,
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
                // Creation uses the async variant because handleCreateWebView sends its reply from
                // a pool thread through the supplied callback rather than returning a Response.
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

    private fun handleJsReady(url: String): JSBridgeCallHandler.Response {
        val manager = OfflineSDK.getManager(BackgroundWebViewServiceManager::class.java)
        // Only the host part of the page url reaches the manager, so the path and query are
        // dropped. A malformed url makes the URL constructor throw MalformedURLException.
        manager.onJsReady(URL(url).host)
        return JSBridgeCallHandler.Response()
    }
}
