/*
 * Routes a WebView's callbacks: each intercepted request is first checked against the JS bridge,
 * and a bridge call is answered at once with an empty, uncacheable page while the call itself runs
 * later on one shared background handler thread. Other requests go to an offline-resource loader
 * built from an interceptor chain, and fall back to the delegate client when it yields nothing. A
 * bid stored in bidStore is set by applyBidForUrl or from the URL at page start, then reported to
 * statistics and used to preload offline resources. Most remaining callbacks pass straight to
 * delegateClient.
 */
package com.tencent.tdocsdk.container

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.view.KeyEvent
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JsApiCallExecutor
import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import com.tencent.tdocsdk.offline.OfflineRoutingManager
import com.tencent.tdocsdk.stats.WebStatisticsCollector
import com.tencent.tdocsdk.utils.TdocUtils
import com.tencent.tdocsdk.utils.ThreadManager
import com.tencent.tdocsdk.web.DomainManager
import java.io.ByteArrayInputStream
import unnamed.BidHolder
import unnamed.BidStore
import unnamed.DevOfflineInterceptor
import unnamed.FeatureFlags
import unnamed.LogTags
import unnamed.OfflineResourceLoader
import unnamed.RenderProcessMonitor
import unnamed.ResourceInterceptor
import unnamed.WebViewClientCallback
import unnamed.WebViewInitializer

/**
 * The interceptors passed in run after the built-in ones, and callback is used only when the
 * render process is gone.
 */
open class BaseTdocSdkWebViewClient(
    val jsApiCallExecutor: JsApiCallExecutor,
    interceptors: List<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>?,
    private var callback: WebViewClientCallback?
) : WebViewClient() {
    /**
     * The same object is cast to a ResourceInterceptor in init and placed first in the loader's
     * chain, so the holder of the current bid is also the first interceptor.
     */
    private val bidStore: BidHolder = BidStore()

    /**
     * Assigned once in init and never replaced, so the interceptor chain is fixed for the client's
     * lifetime.
     */
    private val offlineResourceLoader: OfflineResourceLoader

    /**
     * This is open so a subclass can supply its own client. The default getter builds a new base
     * WebViewClient on every access, so no state carries over between forwarded callbacks.
     */
    open val delegateClient: WebViewClient get() = WebViewClient()

    init {
        // The chain order is bidStore first, then the dev offline interceptor (only outside
        // production with the flag on), then the caller's list. With null interceptors only the
        // built-in ones remain.
        val interceptorList = mutableListOf<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>(
            bidStore as ResourceInterceptor<WebResourceRequest, WebResourceResponse>
        )
        if (!OfflineSDK.isProduction() && FeatureFlags.isEnabled("apply_dev_offline")) {
            interceptorList += DevOfflineInterceptor()
        }
        if (interceptors != null) {
            interceptorList += interceptors
        }
        offlineResourceLoader = OfflineResourceLoader(interceptorList)
        OfflineSDK.logger.i("tdoc_" + LogTags.tagOf(this), "setup webview client with jsapi mapping: ${jsApiCallExecutor.jsApiMap} and interceptors: $interceptorList")
    }

    private fun interceptRequest(
        view: WebView, url: String,
        request: WebResourceRequest? = null,
        data: Bundle? = null
    ): WebResourceResponse? {
        // The request's URL wins over the url argument, and an empty url is kept when the request
        // is null. This value is used only for the bridge check, while execution and offline
        // loading use url.
        val realUrl = request?.url?.toString() ?: url

        if (jsApiCallExecutor.canHandleRequest(view, realUrl, "")) {
            // The bridge call is handed off so interception can return immediately. The page URL
            // is read on the ThreadManager thread, and the call then runs on the shared handler
            // thread. If executeRequest returns false, the URL goes to the delegate's
            // shouldInterceptRequest there.
            ThreadManager.execute {
                val initialUrl = view.url ?: ""
                handler.post {
                    if (!jsApiCallExecutor.executeRequest(view, url, initialUrl)) {
                        delegateClient.shouldInterceptRequest(view, url)
                    }
                }
            }
            // The JS bridge call runs on the bridge thread; the request itself is answered with an empty page that must not be cached
            val response = WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(ByteArray(0)))
            // The response's header map may be null, so a new map is created and written back with
            // the cache header.
            val headers = response.responseHeaders ?: HashMap()
            headers["cache-control"] = "must-revalidate, no-store"
            response.responseHeaders = headers
            return response
        }

        // The uptime clock times only the loader, for example start 1000 and end 1012 logs
        // cost:12ms.
        val start = SystemClock.uptimeMillis()
        val offlineResource = offlineResourceLoader.load(url, request)
        val end = SystemClock.uptimeMillis()

        OfflineSDK.logger.d("tdoc_" + LogTags.tagOf(this), "handleLoadWebResource cost:${end - start}ms")

        // A non-null offline resource is returned as the response. Null leaves the decision to the
        // delegate client.
        if (offlineResource != null) {
            val msg = "load with offline resource $url"
            OfflineSDK.logger.i("tdoc_" + LogTags.tagOf(this), msg)
        } else {
            return delegateClient.shouldInterceptRequest(view, url)
        }
        return offlineResource
    }

    /**
     * The bid is looked up by the URL's domain and the URL itself. A null result stores an empty
     * bid, replacing any earlier one, and is reported as empty, and preloading happens only when a
     * bid was found.
     */
    fun applyBidForUrl(url: String) {
        val bid = OfflineSDK.getManager(OfflineRoutingManager::class.java).getBidBySecretId(DomainManager.domainOf(url), url)
        bidStore.setBid(bid ?: "")
        WebStatisticsCollector.reportBid(url, bid ?: "", true)
        if (bid != null) {
            OfflineResourceStorageManager.preload(bid)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        delegateClient.onPageFinished(view, url)
        TdocUtils.onPageFinished(view, url ?: "")
    }

    /**
     * The WebView is prepared before anything else. A bid found in the URL overrides the stored
     * one; otherwise the stored bid (for example from applyBidForUrl) is reported and preloaded.
     * An empty bid skips preloading, and the delegate is told last.
     */
    override fun onPageStarted(webview: WebView, url: String?, favicon: Bitmap?) {
        WebViewInitializer.prepare(webview)
        val urlBid = TdocUtils.extractBid(url)
        if (urlBid != null) {
            bidStore.setBid(urlBid)
        }
        val bid = bidStore.bid
        WebStatisticsCollector.reportBid(url ?: "", bid)
        if (bid.isNotEmpty()) {
            OfflineResourceStorageManager.preload(bid)
        }
        delegateClient.onPageStarted(webview, url, favicon)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        delegateClient.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * The monitor is notified even for a null view, while the callback needs a non-null view. The
     * base class decides the return value.
     */
    override fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean {
        OfflineSDK.logger.e("tdoc_" + LogTags.tagOf(this), "onRenderProcessGone: $view, $detail")
        RenderProcessMonitor.onRenderProcessGone(view)
        if (view != null) {
            callback?.onRenderProcessGone(view)
        }
        return super.onRenderProcessGone(view, detail)
    }

    override fun shouldInterceptRequest(webview: WebView, url: String): WebResourceResponse? {
        return interceptRequest(webview, url)
    }

    /**
     * A true result from the bridge means the URL was a bridge call and loading stops. A null page
     * URL is passed as an empty string.
     */
    override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
        val initialUrl = webview.url
        if (jsApiCallExecutor.executeRequest(webview, url, initialUrl ?: "")) {
            return true
        }
        return delegateClient.shouldOverrideUrlLoading(webview, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        delegateClient.onReceivedError(view, request, error)
    }

    /**
     * A null request gives an empty url, and interceptRequest then uses that same empty string.
     */
    override fun shouldInterceptRequest(webview: WebView, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString() ?: ""
        return interceptRequest(webview, url, request)
    }

    /**
     * The Bundle is not passed on, so this overload behaves exactly like the two-argument one.
     */
    override fun shouldInterceptRequest(webview: WebView, request: WebResourceRequest?, data: Bundle?): WebResourceResponse? {
        val url = request?.url?.toString() ?: ""
        return interceptRequest(webview, url, request)
    }

    /**
     * Routing through the string overload makes request-based navigations get the same bridge
     * check.
     */
    override fun shouldOverrideUrlLoading(webview: WebView, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: ""
        return shouldOverrideUrlLoading(webview, url)
    }

    /**
     * From here on, callbacks are forwarded unchanged to delegateClient.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        delegateClient.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onDetectedBlankScreen(url: String?, blankScreenType: Int) {
        delegateClient.onDetectedBlankScreen(url, blankScreenType)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        delegateClient.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        delegateClient.onLoadResource(view, url)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        delegateClient.onReceivedClientCertRequest(view, request)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        delegateClient.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        delegateClient.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        delegateClient.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        delegateClient.onReceivedSslError(view, handler, error)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        delegateClient.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegateClient.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        delegateClient.onUnhandledKeyEvent(view, event)
    }

    /**
     * The delegate's answer is returned as is.
     */
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return delegateClient.shouldOverrideKeyEvent(view, event)
    }

    companion object {
        /**
         * The thread starts on the first use of handler and is then shared by every instance.
         * Nothing in this class stops it.
         */
        private val jsRequestHandler = lazy {
            val jsRequestHandlerThread = HandlerThread("tdocs-js-bridge-executor-thread")
            jsRequestHandlerThread.start()
            Handler(jsRequestHandlerThread.looper)
        }
        val handler: Handler get() = jsRequestHandler.value
    }
}
