package unnamed

import com.tencent.smtt.sdk.WebView

/** What the host of an X5 docs page hears from its client. */
interface WebViewClientCallback {
    fun onRenderProcessGone(view: WebView)
}
