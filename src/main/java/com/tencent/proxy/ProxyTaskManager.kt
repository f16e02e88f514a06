/*
 * Singleton that builds and tracks the tasks which start a local proxy and route WebView traffic
 * through it, for either of two WebView cores chosen by ProxyConfig.isUseXWeb. tryInitProxy
 * creates a core-init task for each core, one local-proxy task, and a set-proxy task per core that
 * depends on its core task and the shared local-proxy task. It then picks the current pair and
 * starts the init work. Two relay observers forward task notifications to lists of externally
 * registered Notifiable objects, getProxyStatus reduces the task states to one stage, and clear
 * drops every task so tryInitProxy can run again.
 */
package com.tencent.proxy

import android.util.Log
import com.tencent.proxy.api.ProxyStatus
import com.tencent.proxy.task.InitLocalPorxyTask
import com.tencent.proxy.task.InitX5CoreTask
import com.tencent.proxy.task.InitXWebCoreTask
import com.tencent.proxy.task.ProxyTask
import com.tencent.proxy.task.SetX5WebViewProxyTask
import com.tencent.proxy.task.SetXWebWebViewProxyTask
import com.tencent.wework.launch.api.WebViewCoreStatus
import com.tencent.weworklocal.foundation.logic.Application
import unnamed.AppLogger
import unnamed.Notifiable
import unnamed.ProxyConfig
import unnamed.SafeTipsManager
import unnamed.WebViewCoreManager

object ProxyTaskManager {

    private const val TAG = "ProxyTask_ProxyTaskManager"

    @Volatile
    var initialized = false
    var x5CoreTask: InitX5CoreTask? = null
    var x5WebViewProxyTask: SetX5WebViewProxyTask? = null

    var xWebCoreTask: InitXWebCoreTask? = null
    var xWebWebViewProxyTask: SetXWebWebViewProxyTask? = null
    var localProxyTask: InitLocalPorxyTask? = null

    /**
     * Point at the core-init and set-proxy tasks of whichever core is active; they are chosen in
     * tryInitProxy and re-chosen in onChangeCurrentWebViewType.
     */
    var currentInitTask: ProxyTask? = null
    var currentProxyTask: ProxyTask? = null

    /**
     * External observers added through the add and remove methods; clear empties both lists, so
     * callers must register again after the next init.
     */
    private val localProxyObservers: MutableList<Notifiable> = mutableListOf()
    private val webViewProxyObservers: MutableList<Notifiable> = mutableListOf()

    /**
     * Attached to the local-proxy task in tryInitProxy; it forwards each notification to every
     * registered observer in insertion order.
     */
    var localProxyObserver = object : Notifiable {
        override fun notified() {

            localProxyObservers.forEach {
                it.notified()
            }
        }

    }

    /**
     * Moved from one set-proxy task to the other when the active core changes.
     */
    val webViewProxyObserver = object : Notifiable {
        override fun notified() {
            webViewProxyObservers.forEach {
                it.notified()
            }
        }
    }

    /**
     * Detaches the relay from the old set-proxy task first, so observers hear only from the active
     * core. Before init all tasks are null, so both current fields become null and no observer is
     * attached.
     */
    fun onChangeCurrentWebViewType() {
        AppLogger.info(
            TAG,
            "onChangeCurrentWebViewType current is use xweb: ${ProxyConfig.isUseXWeb()}"
        )
        currentProxyTask?.removeObserver(webViewProxyObserver)
        if (ProxyConfig.isUseXWeb()) {
            currentInitTask = xWebCoreTask
            currentProxyTask = xWebWebViewProxyTask
        } else {
            currentInitTask = x5CoreTask
            currentProxyTask = x5WebViewProxyTask
        }

        currentProxyTask?.addObserver(webViewProxyObserver)
    }

    /**
     * Acts only when the C++ proxy is enabled and init has run. It calls clear on the local-proxy
     * and both set-proxy tasks, while the core tasks are only dropped.
     */
    fun clear() {
        AppLogger.info(TAG, "clear")
        if (!ProxyConfig.useCppProxy()) {
            AppLogger.log(Log.INFO, TAG, "resetProxy not useCppProxy")
            return
        }

        if (!initialized) {
            AppLogger.warn(TAG, "try clear but not init ")
            return
        }

        localProxyTask?.clear()
        x5WebViewProxyTask?.clear()
        xWebWebViewProxyTask?.clear()
        x5CoreTask = null
        x5WebViewProxyTask = null
        xWebCoreTask = null
        xWebWebViewProxyTask = null
        localProxyTask = null
        currentInitTask = null
        currentProxyTask = null
        localProxyObservers.clear()
        webViewProxyObservers.clear()
        initialized = false

    }

    fun getProxyStatus(): ProxyStatus {
        // The checks follow the stage order: core init, then local proxy, then set proxy. Each
        // uses ?. == false, so a null task skips its stage, and with no tasks at all the result is
        // LOCAL_PROXY_SUCCESS. For example, if the core has succeeded but the local proxy is still
        // running, the result is LOCAL_PROXY_INITINIG.
        if (currentInitTask?.isCompleted() == false) {
            if (ProxyConfig.isUseXWeb()) {
                return ProxyStatus.XWEB_INITING
            }
            return ProxyStatus.X5_INITING

        } else if (currentInitTask?.isSucceed() == false) {
            if (ProxyConfig.isUseXWeb()) {
                // For a failed XWeb core, the update state wins; only when no update state matches
                // does the core status decide, and anything other than INIT_FAILED is reported as
                // still initializing.
                return when (WebViewCoreManager.getInstance().getXWebUpdateStatus()) {
                    WebViewCoreStatus.UPDATING -> ProxyStatus.XWEB_UPDATING
                    WebViewCoreStatus.UPDATE_FAILED -> ProxyStatus.XWEB_UPDATE_FAILED
                    WebViewCoreStatus.UPDATE_SUCCESS -> ProxyStatus.XWEB_UPDATE_SUCCESS
                    else -> {
                        when (WebViewCoreManager.getInstance().getXWebStatus()) {
                            WebViewCoreStatus.INIT_FAILED -> {
                                ProxyStatus.XWEB_INIT_FAILED
                            }

                            else -> {
                                ProxyStatus.XWEB_INITING
                            }
                        }

                    }
                }


            }
            // Only X5 reaches here, because the XWeb branch always returns from its when.
            return ProxyStatus.X5_INIT_FAILED

        } else if (localProxyTask?.isCompleted() == false) {
            return ProxyStatus.LOCAL_PROXY_INITINIG

        } else if (localProxyTask?.isSucceed() == false) {
            return ProxyStatus.LOCAL_PROXY_INIT_FAILED;

        } else if (currentProxyTask?.isCompleted() == false) {
            if (ProxyConfig.isUseXWeb()) {
                return ProxyStatus.XWEB_SETTING_PROXY
            }
            return ProxyStatus.X5_SETTING_PROXY

        } else if (currentProxyTask?.isSucceed() == false) {
            if (ProxyConfig.isUseXWeb()) {
                return ProxyStatus.XWEB_SET_PROXY_FAILED
            }
            return ProxyStatus.X5_SET_PROXY_FAILED

        }
        return ProxyStatus.LOCAL_PROXY_SUCCESS;

    }

    /**
     * Returns true unless the user is logged in under both checks and the proxy-for-all-web switch
     * is on; in that case it returns whether the current set-proxy task succeeded, which is false
     * when the task is null.
     */
    fun checkProxyInitCompleted(): Boolean {
        AppLogger.debug(TAG, "checkProxyInitCompleted begin")
        if (SafeTipsManager.getInstance().isGrandLogin() && SafeTipsManager.getInstance().isCurrentProfileLogin()) {
            if (!Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                    .GetProxySrvice().proxyForAllWebIsOpen()
            ) {
                AppLogger.info(TAG, " proxy is not open")
                return true
            }

            return currentProxyTask?.isSucceed() == true
        }
        AppLogger.info(TAG, "current is not login")
        return true
    }

    fun getProxyPort(): Int {
        // Returns 0 when no local-proxy task exists, before init or after clear.
        return localProxyTask?.getPort() ?: 0
    }

    fun getProxyHost(): String {
        // The proxy is reached on loopback; pair this with getProxyPort.
        return "127.0.0.1"
    }


    fun addLocalProxyObserver(observer: Notifiable) {
        localProxyObservers.add(observer)
    }

    fun addWebViewProxyObserver(observer: Notifiable) {
        webViewProxyObservers.add(observer)
    }

    fun notifyX5Inited(ret: Boolean) {
        // Core-init callbacks are ignored when the task is null, before init or after clear.
        x5CoreTask?.notifyX5Inited(ret)
    }

    fun notifyXWebInited(ret: Boolean) {
        xWebCoreTask?.notifyXWebInited(ret)
    }

    fun removeLocalProxyObserver(observer: Notifiable) {
        localProxyObservers.remove(observer)
    }

    fun removeWebViewProxyObserver(observer: Notifiable) {
        webViewProxyObservers.remove(observer)
    }

    fun resetProxy() {
        if (!ProxyConfig.useCppProxy()) {
            AppLogger.log(Log.INFO, TAG, "resetProxy not useCppProxy")
            return
        }

        if (!initialized) {
            AppLogger.warn(TAG, "try resetProxy but not init ")
            return
        }

        // Resets only the local proxy; the WebView tasks, current selection and observers stay in
        // place.
        localProxyTask?.reset()

    }

    /**
     * Clears the success flag on the current core-init and set-proxy tasks only; the local-proxy
     * task keeps its state.
     */
    fun resetSucceedState() {
        currentInitTask?.setSucceed(false)
        currentProxyTask?.setSucceed(false)
    }

    /**
     * The initialized check comes before the C++ proxy check. The tasks for both cores are built
     * and both core inits are started whichever core is current, so onChangeCurrentWebViewType can
     * switch later without creating tasks.
     */
    fun tryInitProxy() {

        if (initialized) {
            AppLogger.log(
                Log.WARN,
                TAG, "init multi"
            )
            return
        }

        if (!ProxyConfig.useCppProxy()) {
            AppLogger.log(Log.INFO, TAG, "tryInitProxy not useCppProxy")
            return
        }

        AppLogger.log(
            Log.INFO,
            TAG, "begin tryInitProxy"
        )
        initialized = true

        x5CoreTask = InitX5CoreTask()
        localProxyTask = InitLocalPorxyTask()
        xWebCoreTask = InitXWebCoreTask()

        // Each set-proxy task takes its core task and the shared local-proxy task, so those three
        // must be created first.
        x5WebViewProxyTask = SetX5WebViewProxyTask(x5CoreTask!!, localProxyTask!!)
        xWebWebViewProxyTask = SetXWebWebViewProxyTask(xWebCoreTask!!, localProxyTask!!)

        if (ProxyConfig.isUseXWeb()) {
            AppLogger.info(TAG, "using xweb for webview proxy")
            currentInitTask = xWebCoreTask
            currentProxyTask = xWebWebViewProxyTask
        } else {
            AppLogger.info(TAG, "using x5 for webview proxy")
            currentInitTask = x5CoreTask
            currentProxyTask = x5WebViewProxyTask
        }

        // The relays are attached before any init starts, so notifications sent after the start
        // are forwarded to the registered observers.
        localProxyTask!!.addObserver(localProxyObserver)
        currentProxyTask?.addObserver(webViewProxyObserver)

        localProxyTask!!.tryInitProxy()
        x5CoreTask!!.tryInitWebViewCore()
        xWebCoreTask!!.tryInitWebViewCore()


    }


}
