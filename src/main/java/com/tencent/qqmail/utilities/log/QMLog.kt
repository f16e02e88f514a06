package com.tencent.qqmail.utilities.log

import android.util.Log

/**
 * The mail client's log: every call goes to Android's log at the level given (Log.VERBOSE ..
 * Log.ERROR); b is the debug level, c the warning level.
 */
object QMLog {
    @JvmStatic
    fun log(level: Int, tag: String, msg: String) {
        Log.println(level, tag, msg)
    }

    @JvmStatic
    fun n(level: Int, tag: String, format: String, vararg args: Any?) = log(level, tag, String.format(format, *args))

    @JvmStatic
    fun logThrowable(level: Int, tag: String, msg: String, t: Throwable?) =
        log(level, tag, msg + "\n" + Log.getStackTraceString(t))

    @JvmStatic
    fun i(tag: String, msg: String) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun b(tag: String, msg: String) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun c(tag: String, msg: String) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = log(Log.ERROR, tag, msg)
}
