/*
 * Fans out module and language install events to registered listeners. It implements both listener
 * interfaces, so it can act as a single sink for an installer. Each event is posted to the main
 * looper and delivered there to every listener in the matching set. Listeners can register or
 * unregister from any thread.
 */
package com.tencent.wecomponent.module

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet

class AabNotifier : AabInstallListener, AabLanguageInstallListener {
    /**
     * Copy-on-write sets allow adding or removing listeners while a posted loop iterates over
     * them. Adding the same listener twice keeps one entry.
     */
    private val aabInstallListeners: MutableSet<AabInstallListener> = CopyOnWriteArraySet()
    private val aabLanguageInstallListeners: MutableSet<AabLanguageInstallListener> = CopyOnWriteArraySet()
    /**
     * Posts the block and returns at once, so listeners run later on the main thread even when
     * this is called from it.
     */
    private fun runOnMainThread(runnable: () -> Unit) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    override fun onLanguageInstallFailed(languageName: String, errCode: Int, errMsg: String) {
        // The set is read when the posted block runs. A listener registered after the event but
        // before delivery still receives it.
        runOnMainThread { for (l in aabLanguageInstallListeners!!) l.onLanguageInstallFailed(languageName, errCode, errMsg) }
    }

    override fun onLanguageInstalled(languageName: String) {
        runOnMainThread { for (l in aabLanguageInstallListeners) l.onLanguageInstalled(languageName) }
    }

    override fun onLanguageInstalling(languageName: String, bytes: Long, totalBytes: Long) {
        runOnMainThread { for (l in aabLanguageInstallListeners) l.onLanguageInstalling(languageName, bytes, totalBytes) }
    }

    override fun onModuleInstallFailed(moduleName: String, errCode: Int, errMsg: String) {
        runOnMainThread { for (l in aabInstallListeners!!) l.onModuleInstallFailed(moduleName, errCode, errMsg) }
    }

    override fun onModuleInstalled(moduleName: String) {
        runOnMainThread { for (l in aabInstallListeners) l.onModuleInstalled(moduleName) }
    }

    override fun onModuleInstalling(moduleName: String, bytes: Long, totalBytes: Long) {
        runOnMainThread { for (l in aabInstallListeners) l.onModuleInstalling(moduleName, bytes, totalBytes) }
    }

    fun registerAabInstallListener(listener: AabInstallListener) {
        aabInstallListeners.add(listener)
    }

    fun registerAabLanguageInstallListener(listener: AabLanguageInstallListener) {
        aabLanguageInstallListeners.add(listener)
    }

    fun unregisterAabInstallListener(listener: AabInstallListener?) {
        // Removing null or an unregistered listener does nothing.
        aabInstallListeners.remove(listener)
    }

    fun unregisterAabLanguageInstallListener(listener: AabLanguageInstallListener?) {
        aabLanguageInstallListeners.remove(listener)
    }


}
