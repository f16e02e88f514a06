package com.tencent.wemeet.sdk.rdm

import com.tencent.feedback.eup.CrashHandleListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** The part of a crash reporter that is shared: what runs when the SDK catches a crash. */
abstract class BaseCrashReport {
    /** Logs each crash; the extra message of the report is the thread it happened on. */
    protected fun getCrashHandle(): CrashHandleListener = object : CrashHandleListener {
        override fun getCrashExtraMessage(isNativeCrashed: Boolean, crashType: String, crashAddress: String, crashStack: String): String {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "crash: native = $isNativeCrashed, type = $crashType", null, "unknown_file", "unknown_method", 0)
            return "thread = ${Thread.currentThread().name}"
        }
    }
}
