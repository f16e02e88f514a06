package com.tencent.proxy.task

import unnamed.Notifiable

/**
 * Points the app's web traffic at the local proxy once both the engine and the proxy are up; it
 * fails when either failed. The proxy goes into the process's HTTP and HTTPS proxy settings.
 */
abstract class SetWebViewProxyTask(
    private val coreTask: ProxyTask,
    private val localTask: InitLocalPorxyTask,
) : ProxyTask() {
    private var applied = false

    private val observer = object : Notifiable {
        override fun notified() = tryApply()
    }

    init {
        coreTask.addObserver(observer)
        localTask.addObserver(observer)
        tryApply()
    }

    @Synchronized
    private fun tryApply() {
        if (!coreTask.isCompleted() || !localTask.isCompleted()) return
        val ok = coreTask.isSucceed() && localTask.isSucceed()
        if (ok) {
            for (scheme in SCHEMES) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", localTask.getPort().toString())
            }
            applied = true
        }
        complete(ok)
    }

    override fun clear() {
        super.clear()
        coreTask.removeObserver(observer)
        localTask.removeObserver(observer)
        if (applied) {
            for (scheme in SCHEMES) {
                System.clearProperty("$scheme.proxyHost")
                System.clearProperty("$scheme.proxyPort")
            }
            applied = false
        }
    }

    private companion object {
        val SCHEMES = listOf("http", "https")
    }
}

class SetX5WebViewProxyTask(core: InitX5CoreTask, local: InitLocalPorxyTask) : SetWebViewProxyTask(core, local)

class SetXWebWebViewProxyTask(core: InitXWebCoreTask, local: InitLocalPorxyTask) : SetWebViewProxyTask(core, local)
