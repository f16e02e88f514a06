package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * RuntimeMonitor saves a static shutdown hooker. See [init] call.
 */
object RuntimeMonitor {

    // Thread registered as the runtime shutdown hook
    private val hooker by lazy { object : Thread() {} }

    private fun addShutdownHooker() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "add", null, "unknown_file", "unknown_method", 0)
        try {
            // addShutdownHook throws if this thread is already registered or shutdown has begun,
            // so a second init() only logs here instead of crashing.
            Runtime.getRuntime().addShutdownHook(hooker)
        } catch (ex: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, " add hooker error ", ex, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Initialize RuntimeMonitor.
     */
    fun init() {
        addShutdownHooker()
    }
}
