package com.tencent.wemeet.sdk.util.log

import android.util.Log

object LoggerHolder {
    /** Levels up to 3 are errors, the rest information. */
    fun log(level: Int, tag: String, msg: String, t: Throwable?, file: String, method: String, line: Int) {
        val text = if (t == null) msg else msg + '\n' + Log.getStackTraceString(t)
        Log.println(if (level <= 3) Log.ERROR else Log.INFO, tag, text)
    }
}
