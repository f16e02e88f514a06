/*
 * Forwards debug, warning and error logs to android.util.Log under the caller's tag.
 */
package com.tencent.wecomponent

/** The module system's log, over android.util.Log. */
object Log {
    @JvmStatic
    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        android.util.Log.w(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, tr: Throwable? = null) {
        android.util.Log.e(tag, msg, tr)
    }

    /**
     * With no message given, the throwable's own message is logged, and that may be null.
     */
    @JvmStatic
    fun e(tag: String, tr: Throwable) {
        android.util.Log.e(tag, tr.message, tr)
    }
}
