/*
 * Supplies the X5 WebView work that BaseBackgroundWebViewServiceManager delegates. Each child page
 * gets its own bridge executor, whose only API answers sendToParent for the parent host that
 * created the child.
 */
package com.tencent.tdocsdk.preload

import com.tencent.smtt.sdk.WebView
import com.tencent.tdocsdk.container.BaseTdocSdkWebViewClient
import com.tencent.tdocsdk.jsapi.JsApiCallExecutor
import com.tencent.tdocsdk.jsapi.JsBridgeRequestHandlerMap
import com.tencent.tdocsdk.jsapi.backgroundservice.BackgroundWebViewChildServiceJsApi
import com.tencent.tdocsdk.utils.evaluateJavascriptOnUIThread
import unnamed.ContextHolder

/** Background child pages of X5 docs pages; a child talks back through sendToParent. */
class BackgroundWebViewServiceManager : BaseBackgroundWebViewServiceManager<WebView>() {
    override fun createWebView(parentHost: String, url: String): WebView = WebView(ContextHolder.context).apply {
        val childApi = BackgroundWebViewChildServiceJsApi(parentHost)
        // With SEND_TO_PARENT as the map's one key, executeRequest returns false for any other
        // bridge method from the child.
        setWebViewClient(BaseTdocSdkWebViewClient(JsApiCallExecutor(mapOf(JsBridgeRequestHandlerMap.SEND_TO_PARENT to childApi)), null, null))
        loadUrl(url)
    }

    override fun destroyWebView(view: WebView) = view.destroy()

    override fun evaluate(view: WebView, script: String) = evaluateJavascriptOnUIThread(view, -1, script)
}
