package com.tencent.tdocsdk.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs script in webview on the main thread after delayMs; a negative delay means at once. */
fun evaluateJavascriptOnUIThread(webview: com.tencent.smtt.sdk.WebView, delayMs: Long, script: String) {
    mainHandler.postDelayed({ webview.evaluateJavascript(script, null as android.webkit.ValueCallback<String>?) }, delayMs.coerceAtLeast(0))
}

fun evaluateJavascriptOnUIThread(webview: com.tencent.xweb.WebView, delayMs: Long, script: String) {
    mainHandler.postDelayed({ webview.evaluateJavascript(script, null) }, delayMs.coerceAtLeast(0))
}
