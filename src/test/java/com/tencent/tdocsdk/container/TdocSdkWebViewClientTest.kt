package com.tencent.tdocsdk.container

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JsApiCallExecutor
import com.tencent.tdocsdk.jsapi.JsApiCallExecutorForXWeb
import com.tencent.tdocsdk.jsapi.backgroundservice.BackgroundWebViewParentServiceJsApi
import com.tencent.tdocsdk.jsapi.backgroundservice.BackgroundWebViewParentServiceJsApiForXWeb
import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManager
import com.tencent.tdocsdk.preload.BackgroundWebViewServiceManagerForXWeb
import java.io.File
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContextHolder
import unnamed.RenderProcessMonitor
import unnamed.WebViewCallback

@RunWith(RobolectricTestRunner::class)
class TdocSdkWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = "doc.example.com"
    private val page = "https://$host/doc/1?bid=docs"

    /**
     * This is a minimal request: only the URL varies. It is never for the main frame, is a GET and
     * has no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun bridge(method: String, arg: String) = "mqq://docs/$method?p=" + Uri.encode("[$arg]")

    /**
     * This waits like MailTestServer.waitMain, but gives up after 5 s.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun setUp() {
        ContextHolder.context = app
        File(OfflineResourceStorageManager.packageDir("docs"), "$host/static/app.js").apply {
            parentFile!!.mkdirs()
            writeText("console.log(1)")
        }
    }

    @Test
    fun x5PageGetsOfflineFilesAndItsBridgeCallsRunTheBackgroundService() {
        val view = com.tencent.smtt.sdk.WebView(app)
        val parentApi = BackgroundWebViewParentServiceJsApi(host)
        // A single parent API instance handles all four bridge methods. Any other method name has
        // no handler.
        val apis = listOf("preloadJsReady", "createWebView", "destroyWebView", "sendToChild").associateWith { parentApi }
        view.setWebViewClient(BaseTdocSdkWebViewClient(JsApiCallExecutor(apis), null, null))
        val system = shadowOf(view).webViewClient
        view.loadUrl(page)
        system.onPageStarted(view, page, null)
        // JavaScript is expected to be enabled once the page has started.
        assertTrue(view.settings.javaScriptEnabled)

        val offline = system.shouldInterceptRequest(view, request("https://$host/static/app.js"))!!
        assertEquals("console.log(1)", offline.data.reader().readText())
        // A file missing from the package gives null, which leaves the request to the view's
        // normal loading.
        assertNull(system.shouldInterceptRequest(view, request("https://$host/static/other.js")))

        // A bridge call made through interception is expected to get an empty, uncacheable
        // response.
        val bridged = system.shouldInterceptRequest(view, request(bridge("preloadJsReady", """{"callback":"cb1"}""")))!!
        assertEquals(0, bridged.data.available())
        assertEquals("must-revalidate, no-store", bridged.responseHeaders["cache-control"])
        val manager = OfflineSDK.getManager(BackgroundWebViewServiceManager::class.java)
        idleUntil { shadowOf(view).lastEvaluatedJavascript != null }
        assertTrue(manager.isJsReady(host))
        // The callback script is expected to pass the callback id and an undefined result, as
        // ["cb1", void(0)].
        assertTrue(shadowOf(view).lastEvaluatedJavascript, shadowOf(view).lastEvaluatedJavascript.contains("[\"cb1\", void(0)]"))

        // Returning true means the client consumed the bridge URL instead of navigating to it.
        assertTrue(system.shouldOverrideUrlLoading(view, request(bridge("createWebView", """{"url":"https://$host/child","callback":"cb3"}"""))))
        // The first child is expected to be named webview_1. Sending to it succeeds only once the
        // creation has run on the main looper.
        idleUntil { manager.sendToChild(host, "webview_1", "onMessage", JSONArray("[1]")) }
        assertTrue(system.shouldOverrideUrlLoading(view, request(bridge("destroyWebView", """{"id":"webview_1","callback":"cb4"}"""))))
        // After destroyWebView, sending to webview_1 is expected to fail.
        assertFalse(manager.sendToChild(host, "webview_1", "onMessage", JSONArray("[1]")))
        // A method with no registered API, like an ordinary https link, is not consumed.
        assertFalse(system.shouldOverrideUrlLoading(view, request(bridge("unknownApi", "{}"))))
        assertFalse(system.shouldOverrideUrlLoading(view, request("https://$host/doc/2")))
    }

    @Test
    fun xwebPageGetsOfflineFilesBridgeCallsAndRenderProcessLoss() {
        val view = com.tencent.xweb.WebView(app)
        val gone = mutableListOf<com.tencent.xweb.WebView>()
        val callback = object : WebViewCallback {
            override fun onRenderProcessGone(view: com.tencent.xweb.WebView) { gone += view }
        }
        // Only preloadJsReady is registered for this view.
        val executor = JsApiCallExecutorForXWeb(mapOf("preloadJsReady" to BackgroundWebViewParentServiceJsApiForXWeb(host)))
        view.setWebViewClient(BaseTdocSdkWebViewClientForXWeb(executor, null, callback))
        val system = shadowOf(view).webViewClient
        view.loadUrl(page)
        system.onPageStarted(view, page, null)

        assertEquals("console.log(1)", system.shouldInterceptRequest(view, request("https://$host/static/app.js"))!!.data.reader().readText())
        // The returned response is ignored. The effect is checked through isJsReady.
        system.shouldInterceptRequest(view, request(bridge("preloadJsReady", """{"callback":"cb2"}""")))
        idleUntil { shadowOf(view).lastEvaluatedJavascript != null }
        assertTrue(OfflineSDK.getManager(BackgroundWebViewServiceManagerForXWeb::class.java).isJsReady(host))

        // The monitor count is shared, so only the rise of one is checked.
        val before = RenderProcessMonitor.count()
        system.onRenderProcessGone(view, object : android.webkit.RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        })
        // The callback is expected to receive this exact view, exactly once.
        assertEquals(listOf(view), gone)
        assertEquals(before + 1, RenderProcessMonitor.count())
    }

    @Test
    fun bridgeCallsWhoseArgumentIsNoJsonArrayAreDropped() {
        // "oops" is no JSON array. Both executors are still expected to claim the call, returning
        // true, rather than throw.
        val call = "mqq://docs/preloadJsReady?p=oops"
        val x5 = JsApiCallExecutor(mapOf("preloadJsReady" to BackgroundWebViewParentServiceJsApi(host)))
        assertTrue(x5.executeRequest(com.tencent.smtt.sdk.WebView(app), call, page))
        val xweb = JsApiCallExecutorForXWeb(mapOf("preloadJsReady" to BackgroundWebViewParentServiceJsApiForXWeb(host)))
        assertTrue(xweb.executeRequest(com.tencent.xweb.WebView(app), call, page))
    }
}
