package unnamed

/** Settings a docs page needs before it loads: JavaScript and DOM storage on. */
object WebViewInitializer {
    @JvmStatic
    fun prepare(webview: com.tencent.smtt.sdk.WebView) {
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
    }

    @JvmStatic
    fun initialize(webview: com.tencent.xweb.WebView) {
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
    }
}
