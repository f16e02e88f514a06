package unnamed

import com.tencent.xweb.WebView

/** What the host of an XWeb docs page hears from its client. */
interface WebViewCallback {
    fun onRenderProcessGone(view: WebView)
}
