/*
 * Receives a proxy from SSLOkHttpUtils.getProxy and builds a client that routes through it, with
 * the same TrustSslSocketFactory setup as the default clients.
 */
package com.tencent.wework.doccommon.utils

import java.net.Proxy
import unnamed.AppLogger
import unnamed.OkHttpUtils
import unnamed.TrustSslSocketFactory

class ProxyClientCallback : Function1<Proxy, Unit> {
    fun applyProxy(proxy: Proxy) {
        AppLogger.debug("SSLOkHttpUtils", "get proxy $proxy")
        val client = OkHttpUtils.getClientBuilder().sslSocketFactory(TrustSslSocketFactory.getInstance(), TrustSslSocketFactory.getInstance().getTrustManager()).proxy(proxy).build()
        // Reassigns the shared field, so code that read proxyClient before this runs keeps the
        // earlier client.
        SSLOkHttpUtils.proxyClient = client
    }

    override fun invoke(proxy: Proxy) {
        applyProxy(proxy)
    }
}
