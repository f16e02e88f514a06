package com.tencent.proxy.task

import android.os.Handler
import android.os.Looper
import com.tencent.smtt.sdk.WebView
import unnamed.ContextHolder

/** Loads the X5 web engine by making its first WebView on the main thread. */
class InitX5CoreTask : ProxyTask() {
    fun tryInitWebViewCore() {
        Handler(Looper.getMainLooper()).post {
            notifyX5Inited(runCatching { WebView(ContextHolder.context).destroy() }.isSuccess)
        }
    }

    fun notifyX5Inited(ret: Boolean) {
        complete(ret)
    }
}
