/*
 * Connects an XWeb WebView to the SDK's JS bridge and its offline resources. Each intercepted
 * request takes one of two paths. A JS API request runs asynchronously on a shared background
 * handler, and the WebView at once gets an empty response. Any other request goes through an
 * interceptor chain and, if nothing answers, falls back to getDelegateClient(). onPageStarted
 * keeps a current bid in bidHolder and prepares offline resources for it, and bidHolder is also
 * the first interceptor in the chain. Most other callbacks just forward to the delegate, which
 * subclasses replace.
 */
package com.tencent.tdocsdk.container

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.jsapi.JsApiCallExecutorForXWeb
import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import com.tencent.tdocsdk.offline.OfflineRoutingManager
import com.tencent.tdocsdk.stats.WebStatisticsCollector
import com.tencent.tdocsdk.utils.TdocUtils
import com.tencent.tdocsdk.utils.ThreadManager
import com.tencent.tdocsdk.web.DomainManager
import com.tencent.xweb.HttpAuthHandler
import com.tencent.xweb.RenderProcessGoneDetail
import com.tencent.xweb.SslErrorHandler
import com.tencent.xweb.WebResourceError
import com.tencent.xweb.WebResourceRequest
import com.tencent.xweb.WebResourceResponse
import com.tencent.xweb.WebView
import com.tencent.xweb.WebViewClient
import java.io.ByteArrayInputStream
import unnamed.BidHolder
import unnamed.BidHolderImpl
import unnamed.DevOfflineInterceptor
import unnamed.FeatureFlags
import unnamed.InterceptorChain
import unnamed.LogTags
import unnamed.RenderProcessMonitor
import unnamed.ResourceInterceptor
import unnamed.WebViewCallback
import unnamed.WebViewInitializer

/**
 *
 * 基础的 TDocSDK WebViewClient 封装
 *
 * 职责：
 *
 * 1. 重载 SDK 内部相关的自定义逻辑，比如 JS 通信调用和离线资源接入
 * 2. 可以通过重写 [getDelegateClient] 来实现自定义逻辑，默认实现为空
 */
open class BaseTdocSdkWebViewClientForXWeb(
  private val jsApiExecutor: JsApiCallExecutorForXWeb,
  resourceInterceptors: List<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>?,
  private var callback: WebViewCallback?
) : WebViewClient() {
  /**
   * Shared by every client instance, so all bridge requests run one at a time on a single thread.
   */
  companion object {
    // 用于执行 jsbridge 请求的后台线程 Handler，首次使用时创建
    private val jsRequestExecutor: Lazy<Handler> = lazy {
      // start() must come before reading looper, since an unstarted HandlerThread has no looper to
      // hand to the Handler.
      with(HandlerThread("tdocs-js-bridge-executor-thread")) {
        start()
        Handler(looper)
      }
    }

    /**
     * The first call creates and starts the thread. Later calls return the same Handler.
     */
    fun getHandler(): Handler = jsRequestExecutor.value
  }

  /**
   * Holds the current bid, which onPageStarted and routeUrlToBid update. It is also the first
   * interceptor in offlineLoader, so later requests see the bid set by the latest page load.
   */
  private val bidHolder: BidHolder = BidHolderImpl()

  /**
   * The chain gets the interceptors in this order: bidHolder, then the optional dev interceptor,
   * then the caller's list.
   */
  private val offlineLoader: InterceptorChain = run {
    val interceptorList = mutableListOf<ResourceInterceptor<WebResourceRequest, WebResourceResponse>>(
      bidHolder,
    )
    // The dev interceptor is added only when the SDK is not in production and the
    // "apply_dev_offline" flag is on.
    if (!OfflineSDK.isProduction() &&
      FeatureFlags.isEnabled("apply_dev_offline")
    ) {
      interceptorList.add(DevOfflineInterceptor())
    }
    // A null list adds nothing, which leaves a chain of only bidHolder and maybe the dev
    // interceptor.
    if (resourceInterceptors != null) {
      interceptorList.addAll(resourceInterceptors)
    }

    InterceptorChain(interceptorList).also {
      OfflineSDK.logger.i("tdoc_" + LogTags.tagOf(this),
        "setup webview client with jsapi mapping: ${jsApiExecutor.getJsApiMap()} " +
          "and interceptors: $interceptorList")
    }
  }

  /**
   * Shared by the three shouldInterceptRequest overloads. When there is no request object, url is
   * the only source of the address.
   */
  private fun innerShouldInterceptRequest(
    webview: WebView,
    url: String,
    webResourceRequest: WebResourceRequest? = null,
    bundle: Bundle? = null
  ): WebResourceResponse? {
    // The URL from the request wins over url for the JS API check. If the request is null, loadUrl
    // is null and url is used instead.
    return webResourceRequest?.getUrl()?.toString().let { loadUrl ->
      if (jsApiExecutor.canHandleRequest(webview, loadUrl ?: url, "")) {
        // jsapi 请求异步执行
        ThreadManager.runInBackground {
          // Reads the page URL on the background thread, then posts the bridge call to the shared
          // handler, so the WebView's network thread never blocks.
          val originalUrl = webview.url.orEmpty()
          getHandler().post {
            // If the executor declines, the delegate is asked. Its returned response is unused
            // because the empty response below has already been returned.
            if (jsApiExecutor.executeRequest(webview, url, originalUrl)) {
              // do nothing
            } else {
              // 未被 jsapi 执行的请求交给 delegateClient 处理
              getDelegateClient().shouldInterceptRequest(webview, url)
            }
          }
        }
        // Answers the bridge URL at once with an empty HTML body, so the request never reaches the
        // network. no-store keeps a repeated bridge URL from being served from cache.
        WebResourceResponse("text/html", "utf-8",
          ByteArrayInputStream(ByteArray(0))
        ).also { response ->
          val headers = response.responseHeaders ?: hashMapOf()
          //添加cache-control响应头
          headers.put("cache-control", "must-revalidate, no-store")
          response.responseHeaders = headers
        }
      } else {
        // Times only the interceptor chain, for the debug log below.
        val startMs = SystemClock.uptimeMillis()
        // Along the String-only overload, webResourceRequest is null here.
        val response: WebResourceResponse? = offlineLoader.intercept(url, webResourceRequest)
        OfflineSDK.logger.d("tdoc_" + LogTags.tagOf(this),
          "handleLoadWebResource cost:${SystemClock.uptimeMillis() - startMs}ms")
        if (response != null) {
          OfflineSDK.logger.i("tdoc_" + LogTags.tagOf(this), "load with offline resource $url")
          response
        } else {
          // If no interceptor supplies a response, the delegate decides, and it may return null to
          // let the WebView load normally.
          getDelegateClient().shouldInterceptRequest(webview, url)
        }
      }
    }
  }

  /**
   * The default builds a new plain WebViewClient on every call, so each forwarded callback gets
   * the base behaviour unless a subclass overrides this.
   */
  protected open fun getDelegateClient(): WebViewClient = WebViewClient()

  protected fun getJsApiExecutor() = jsApiExecutor

  /**
   * Unlike onPageStarted, a lookup miss here sets the bid to an empty string. Resources are then
   * prepared only for a non-null bid.
   */
  protected fun routeUrlToBid(url: String) {
    val domain = DomainManager.extractDomain(url)
    val bid = OfflineSDK.getManager(OfflineRoutingManager::class.java).getBidBySecretId(domain, url)
    bidHolder.updateBid(bid.orEmpty())
    WebStatisticsCollector.recordPageLoad(url, bid.orEmpty(), true)
    if (bid != null) {
      OfflineResourceStorageManager.prepareResources(bid)
    }
  }

  //region xweb

  override fun onLoadResource(webview: WebView?, url: String?) {
    // This callback and the other forwarding overrides below pass their arguments to the delegate
    // unchanged.
    getDelegateClient().onLoadResource(webview, url)
  }

  override fun onReceivedLoginRequest(webview: WebView?, realm: String?, account: String?, args: String?) {
    getDelegateClient().onReceivedLoginRequest(webview, realm, account, args)
  }

  override fun onReceivedHttpAuthRequest(webview: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
    getDelegateClient().onReceivedHttpAuthRequest(webview, handler, host, realm)
  }

  override fun onReceivedSslError(webview: WebView?, handler: SslErrorHandler?, error: SslError?) {
    getDelegateClient().onReceivedSslError(webview, handler, error)
  }

  override fun onReceivedClientCertRequest(webview: WebView?, request: ClientCertRequest?) {
    getDelegateClient().onReceivedClientCertRequest(webview, request)
  }

  override fun onReceivedHttpError(webview: WebView?, request: WebResourceRequest?,
    errorResponse: WebResourceResponse?) {
    getDelegateClient().onReceivedHttpError(webview, request, errorResponse)
  }

  override fun onReceivedError(webview: WebView?, request: WebResourceRequest?, errorResponse: WebResourceError?) {
    getDelegateClient().onReceivedError(webview, request, errorResponse)
  }

  override fun onReceivedError(webview: WebView?, errorCode: Int,
    description: String?, failingUrl: String?) {
    getDelegateClient().onReceivedError(webview, errorCode, description, failingUrl)
  }

  override fun doUpdateVisitedHistory(webview: WebView?, url: String?, isReload: Boolean) {
    getDelegateClient().doUpdateVisitedHistory(webview, url, isReload)
  }

  override fun onScaleChanged(webview: WebView?, oldScale: Float, newScale: Float) {
    getDelegateClient().onScaleChanged(webview, oldScale, newScale)
  }

  /**
   * Logs the crash, notifies the monitor, and calls the callback only for a non-null view. The
   * return value comes from the base class.
   */
  override fun onRenderProcessGone(webview: WebView?, detail: RenderProcessGoneDetail?): Boolean {
    OfflineSDK.logger.e("tdoc_" + LogTags.tagOf(this), "onRenderProcessGone: $webview, $detail")
    RenderProcessMonitor.handleRenderProcessGone(webview)
    webview?.let { view -> this.callback?.onRenderProcessGone(view) }
    // 是否销毁 webview
    return super.onRenderProcessGone(webview, detail)
  }

  /**
   * The view is initialized before anything else. If the URL yields no bid, the holder keeps its
   * previous value, so stats and preparation use the bid of the last page that had one.
   */
  override fun onPageStarted(webview: WebView, url: String?, bitmap: Bitmap?) {
    WebViewInitializer.initialize(webview)
    TdocUtils.parseBid(url)?.let {
      bidHolder.updateBid(it)
    }
    // 新页面加载，需要进行资源窗口统计
    val bid = bidHolder.currentBid()
    WebStatisticsCollector.recordPageLoad(url.orEmpty(), bid)
    if (bid.isNotEmpty()) {
      OfflineResourceStorageManager.prepareResources(bid)
    }
    getDelegateClient().onPageStarted(webview, url, bitmap)
  }

  override fun onFormResubmission(webview: WebView?, dontResend: Message?, resend: Message?) {
    getDelegateClient().onFormResubmission(webview, dontResend, resend)
  }

  override fun onUnhandledKeyEvent(webview: WebView?, event: KeyEvent?) {
    getDelegateClient().onUnhandledKeyEvent(webview, event)
  }

  /**
   * The delegate runs before the SDK's own finish handling.
   */
  override fun onPageFinished(webview: WebView?, url: String?) {
    getDelegateClient().onPageFinished(webview, url)
    TdocUtils.onPageFinished(webview, url.orEmpty())
  }

  override fun shouldOverrideKeyEvent(webview: WebView?, event: KeyEvent?): Boolean {
    return getDelegateClient().shouldOverrideKeyEvent(webview, event)
  }

  /**
   * A null request gives an empty url string, so the JS API check and the chain work on "".
   */
  override fun shouldInterceptRequest(webview: WebView, webResourceRequest: WebResourceRequest?): WebResourceResponse? {
    val url = webResourceRequest?.getUrl()?.toString().orEmpty()
    return innerShouldInterceptRequest(webview, url, webResourceRequest)
  }

  override fun shouldInterceptRequest(webview: WebView, webResourceRequest: WebResourceRequest?,
    bundle: Bundle?): WebResourceResponse? {
    val url = webResourceRequest?.getUrl()?.toString().orEmpty()
    // The bundle is not passed on, so this overload behaves the same as the two-argument one.
    return innerShouldInterceptRequest(webview, url, webResourceRequest)
  }

  /**
   * The older overload has no request object, so interceptors get only the URL.
   */
  override fun shouldInterceptRequest(webview: WebView, url: String): WebResourceResponse? {
    return innerShouldInterceptRequest(webview, url)
  }

  override fun shouldOverrideUrlLoading(webview: WebView, webResourceRequest: WebResourceRequest?): Boolean {
    val url = webResourceRequest?.getUrl()?.toString().orEmpty()
    // Routes to the String overload, so a subclass that overrides that one changes both paths.
    return shouldOverrideUrlLoading(webview, url)
  }

  override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
    // Unlike the intercept path, the bridge call runs synchronously on the calling thread.
    // Returning true consumes the navigation, and otherwise the delegate decides.
    return if (jsApiExecutor.executeRequest(webview, url, webview.url.orEmpty())) {
      true
    } else getDelegateClient().shouldOverrideUrlLoading(webview, url)
  }

  //endregion
}
