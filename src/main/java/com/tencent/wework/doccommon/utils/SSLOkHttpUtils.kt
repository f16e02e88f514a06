/*
 * Builds OkHttp clients that share one TrustSslSocketFactory SSL setup and later swaps in a client
 * routed through the local proxy. init runs its body at most once and calls getProxy with
 * ProxyClientCallback. getProxy posts to DelayedRunner at once when virtual domain is enabled and
 * a port exists. Otherwise it registers a ProxyTaskManager observer and posts when notified.
 * deliverProxy then reports a zero port as error -1, or passes an HTTP proxy to the callback when
 * the selected mode is on.
 */
package com.tencent.wework.doccommon.utils

import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.Profile
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import unnamed.AppLogger
import unnamed.DelayedRunner
import com.tencent.proxy.ProxyTaskManager
import unnamed.Notifiable
import unnamed.OkHttpUtils
import unnamed.TrustSslSocketFactory

object SSLOkHttpUtils {

    val directClient: OkHttpClient = OkHttpUtils.getClientBuilder().sslSocketFactory(TrustSslSocketFactory.getInstance(), TrustSslSocketFactory.getInstance().getTrustManager()).build()

    /**
     * Until ProxyClientCallback replaces it, this is built exactly like directClient, with no
     * proxy.
     */
    var proxyClient: OkHttpClient = OkHttpUtils.getClientBuilder().sslSocketFactory(TrustSslSocketFactory.getInstance(), TrustSslSocketFactory.getInstance().getTrustManager()).build()

    private val initStarted = AtomicBoolean(false)

    // Hands the local HTTP proxy to callback only when the matching proxy mode is enabled.
    private fun deliverProxy(errCallBack: ((Int, String) -> Unit)?, isDirectMail: Boolean, callback: (Proxy) -> Unit) {
        val proxyPort = ProxyTaskManager.getProxyPort()
        if (proxyPort == 0) {
            errCallBack?.invoke(-1, "proxyPort==0")
            return
        }

        val proxyAddress = InetSocketAddress(ProxyTaskManager.getProxyHost(), proxyPort)
        val proxy = Proxy(Proxy.Type.HTTP, proxyAddress)

        // When the selected flag is off, neither callback nor errCallBack runs and only the debug
        // log is written.
        if (isDirectMail) {
            if (isProxyMailOpen()) {
                callback.invoke(proxy)
            }
        } else if (isVirtualDomain()) {
            callback.invoke(proxy)
        }

        AppLogger.debug("SSLOkHttpUtils", "getProxy end $proxy")
    }

    private fun isProxyMailOpen(): Boolean {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetProxySrvice().proxyMailIsOpen()
    }

    private fun isVirtualDomain(): Boolean {
        val isEnableVirtualDomain = Profile.getInstance().nativeGetCorpInfoBoolValueByKey("ww30_virtual_domain")
        return isEnableVirtualDomain
    }

    private fun getProxyAsync(isDirectMail: Boolean, callback: (Proxy) -> Unit, errCallBack: (Int, String) -> Unit) {
        DelayedRunner.post {
            deliverProxy(errCallBack, isDirectMail, callback)
        }
    }

    fun getProxy(callback: (Proxy) -> Unit, errCallBack: (Int, String) -> Unit) {
        AppLogger.debug("SSLOkHttpUtils", "getProxy start")
        // Fast path: the proxy is already up, so there is no need to wait for a notification.
        if (isVirtualDomain() && ProxyTaskManager.getProxyPort() != 0) {
            getProxyAsync(false, callback, errCallBack)
            return
        }
        // getProxy always passes false for isDirectMail, so only the virtual-domain flag decides
        // whether the callback fires.
        ProxyTaskManager.addLocalProxyObserver(object : Notifiable {
            override fun notified() {
                AppLogger.debug("SSLOkHttpUtils", "getProxy notified")
                SSLOkHttpUtils.getProxyAsync(false, callback, errCallBack)
            }
        })
    }

    fun init() {
        // compareAndSet lets only the first call proceed, even when calls race; later calls do
        // nothing, even if that first attempt ended in an error.
        if (initStarted.compareAndSet(false, true)) {
            AppLogger.debug("SSLOkHttpUtils", "init")
            getProxy(ProxyClientCallback(), object : Function2<Int, String, Unit> {
                override fun invoke(errCode: Int, errMsg: String) {
                    AppLogger.error("SSLOkHttpUtils", "get proxy error $errMsg")
                }
            })
        }
    }
}
