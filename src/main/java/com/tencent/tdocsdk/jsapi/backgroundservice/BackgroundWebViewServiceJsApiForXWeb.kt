/*
 * Bridges an XWeb docs page's background-page calls to the shared manager. Each handler reads its
 * JSON arguments, calls the manager with this instance's parentHost, and puts the manager's answer
 * in a Response as jsResult. Only creation answers later, through jsCallback.
 */
package com.tencent.tdocsdk.jsapi.backgroundservice

import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandlerForXWeb
import com.tencent.tdocsdk.jsapi.JsApiForXWeb
import com.tencent.xweb.WebView
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManagerForXWeb
import com.tencent.tdocsdk.utils.ThreadManager
import org.json.JSONObject

/**
 * The XWeb twin of BackgroundWebViewServiceJsApi. Every manager call from an instance is scoped to
 * the parentHost fixed at construction.
 */
abstract class BackgroundWebViewServiceJsApiForXWeb(
    private val parentHost: String
) : JsApiForXWeb() {
    open fun getDocType() = "docx"

    /** The background pages dispatch their methods in handleJsRequest. */
    override fun handleRequest(
        callHandler: JSBridgeCallHandlerForXWeb?,
        webview: WebView,
        url: String,
        method: String,
        args: Array<String>,
    ): Boolean = false

    /**
     * The manager waits for the main thread to build the child, so the call runs on the thread
     * pool. Its result, an object holding the new id, reaches jsCallback from that thread.
     */
    fun handleCreateWebView(
        jsonObject: JSONObject,
        jsCallback: (JSBridgeCallHandlerForXWeb.Response) -> Unit
    ) {
        // A missing url throws here, on the caller's thread, before anything is queued.
        val url = jsonObject.getString("url")
        ThreadManager.runOnThreadPool {
            val response = getManager().createSubProcessWebView(parentHost, url)
            jsCallback(JSBridgeCallHandlerForXWeb.Response(jsResult = response))
        }
    }

    /**
     * jsResult is true only when a child with that id existed under parentHost and was removed.
     */
    fun handleDestroyWebView(jsonObject: JSONObject) = getManager().destroySubProcessWebView(
        parentHost = parentHost,
        webviewId = jsonObject.getString("id")
    ).let {
        JSBridgeCallHandlerForXWeb.Response(jsResult = it)
    }

    fun handleSendToChild(jsonObject: JSONObject): JSBridgeCallHandlerForXWeb.Response {
        val subProcessId = jsonObject.getString("id")
        val eventName = jsonObject.getString("func")
        val args = jsonObject.getJSONArray("args")
        return JSBridgeCallHandlerForXWeb.Response(
            jsResult = getManager().sendToChild(
                parentHost, subProcessId, eventName, args
            )
        )
    }

    /**
     * jsResult is false when no parent page is attached for parentHost.
     */
    fun handleSendToParent(jsonObject: JSONObject): JSBridgeCallHandlerForXWeb.Response {
        val eventName = jsonObject.getString("func")
        val args = jsonObject.getJSONArray("args")
        return JSBridgeCallHandlerForXWeb.Response(
            jsResult = getManager().sendToParent(parentHost, eventName, args)
        )
    }

    /**
     * OfflineSDK keeps one manager per class, so every instance shares the same children and
     * parents.
     */
    private fun getManager() = OfflineSDK.getManager(BackgroundWebViewServiceManagerForXWeb::class.java)
}
