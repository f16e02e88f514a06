package com.tencent.proxy.task

import android.os.Handler
import android.os.Looper
import com.tencent.wework.launch.api.WebViewCoreStatus
import com.tencent.xweb.WebView
import unnamed.ContextHolder
import unnamed.WebViewCoreManager

/** Loads the XWeb web engine by making its first WebView on the main thread, and records the result. */
class InitXWebCoreTask : ProxyTask() {
    fun tryInitWebViewCore() {
        Handler(Looper.getMainLooper()).post {
            notifyXWebInited(runCatching { WebView(ContextHolder.context).destroy() }.isSuccess)
        }
    }

    fun notifyXWebInited(ret: Boolean) {
        WebViewCoreManager.getInstance().setXWebStatus(if (ret) WebViewCoreStatus.INIT_SUCCESS else WebViewCoreStatus.INIT_FAILED)
        complete(ret)
    }
}
