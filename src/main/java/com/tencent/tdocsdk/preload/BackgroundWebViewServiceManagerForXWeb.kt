/*
 * Gives BaseBackgroundWebViewServiceManager its XWeb operations: creating a child page bound to
 * its parent host, destroying it, and running script in a page.
 */
package com.tencent.tdocsdk.preload

import com.tencent.tdocsdk.container.BaseTdocSdkWebViewClientForXWeb
import com.tencent.tdocsdk.jsapi.JsApiCallExecutorForXWeb
import com.tencent.tdocsdk.jsapi.JsBridgeRequestHandlerMap
import com.tencent.tdocsdk.jsapi.backgroundservice.BackgroundWebViewChildServiceJsApiForXWeb
import com.tencent.tdocsdk.utils.evaluateJavascriptOnUIThread
import com.tencent.xweb.WebView
import unnamed.ContextHolder

/** Background child pages of XWeb docs pages; a child talks back through sendToParent. */
class BackgroundWebViewServiceManagerForXWeb : BaseBackgroundWebViewServiceManager<WebView>() {
    override fun createWebView(parentHost: String, url: String): WebView = WebView(ContextHolder.context).apply {
        val childApi = BackgroundWebViewChildServiceJsApiForXWeb(parentHost)
        // The client is set before loadUrl, so bridge calls from the first load already reach the
        // child's executor.
        setWebViewClient(BaseTdocSdkWebViewClientForXWeb(JsApiCallExecutorForXWeb(mapOf(JsBridgeRequestHandlerMap.SEND_TO_PARENT to childApi)), null, null))
        loadUrl(url)
    }

    override fun destroyWebView(view: WebView) = view.destroy()

    /**
     * sendToChild and sendToParent reach this directly on the caller's thread. By contrast, the
     * base class runs create and destroy on the main thread.
     */
    override fun evaluate(view: WebView, script: String) = evaluateJavascriptOnUIThread(view, -1, script)
}
