package com.tencent.wxfun.impl.android

import com.tencent.wxfun.monitor.VLog

/**
 * Implements the VLog.VLogInterface log callback, choosing a branch by message level with a when
 * expression.
 */
internal class VLogger:VLog.VLogInterface {
    override fun log(level: VLog.Level, tag: String, message: String, throwable: Throwable?) {
        // all levels are currently ignored
        when(level) {
            VLog.Level.LEVEL_DEBUG -> {
            }
            VLog.Level.LEVEL_INFO -> {
            }
            VLog.Level.LEVEL_ERROR -> {
            }
            else -> {
            }
        }
    }
}
