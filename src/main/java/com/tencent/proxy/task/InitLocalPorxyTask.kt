package com.tencent.proxy.task

import com.tencent.proxy.cpp.LocalProxy
import java.io.IOException
import kotlin.concurrent.thread
import unnamed.AppLogger

/** Starts the local proxy on this machine's loopback; its port is 0 until it listens. */
class InitLocalPorxyTask : ProxyTask() {
    private val proxy = LocalProxy()

    @Volatile
    private var port = 0

    fun getPort(): Int = port

    fun tryInitProxy() {
        thread(name = "local-proxy-init") {
            try {
                port = proxy.start()
                complete(true)
            } catch (e: IOException) {
                AppLogger.warn(TAG, "local proxy failed", e)
                complete(false)
            }
        }
    }

    /** Restarts the proxy; it may come back on another port. */
    fun reset() {
        proxy.stop()
        port = 0
        restart()
        tryInitProxy()
    }

    override fun clear() {
        super.clear()
        proxy.stop()
        port = 0
    }

    private companion object {
        const val TAG = "ProxyTask_InitLocalProxy"
    }
}
