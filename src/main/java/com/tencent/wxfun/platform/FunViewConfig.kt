/*
 * Holds global constants and a bit set of switches; setConfig flips bits and tells every
 * registered listener which flag changed.
 */
package com.tencent.wxfun.platform

object FunViewConfig {
    const val FUN_VIEW_LOG_TAG = "FunViewLogger"
    const val FUN_VIEW_CLICK_TIME_DURATION = 100L
    const val FUN_VIEW_LONG_CLICK_TIMEOUT = 300L

    const val DARK_MODE = 2

    private var funViewConfig = 0

    private val listenerSet = HashSet<IDarkModeChangeListener>()

    var isDebug = false
    var cacheSizeLimit = 50

    /**
     * Returns early when nothing changes: from 0, setConfig(DARK_MODE, true) sets the value to 2
     * and notifies, while a repeat call notifies no one.
     */
    fun setConfig(config: Int, enable: Boolean) {
        if (enable == hasConfig(config)) {
            return
        }

        if (enable) {
            funViewConfig = funViewConfig or config
        } else {
            funViewConfig = (funViewConfig) and config.inv()
        }

        val listener = listenerSet.iterator()
        while (listener.hasNext()) {
            listener.next().onChanged(config)
        }
    }

    fun hasConfig(config: Int): Boolean {
        // Parses as (funViewConfig and config) != 0, so a multi-bit config counts as set if any
        // one of its bits is set.
        return funViewConfig and config != 0
    }

    fun addListener(listener: IDarkModeChangeListener) {
        listenerSet.add(listener)
    }

    fun removeListener(listener: IDarkModeChangeListener) {
        listenerSet.remove(listener)
    }

    interface IDarkModeChangeListener {
        fun onChanged(config: Int)
    }
}
