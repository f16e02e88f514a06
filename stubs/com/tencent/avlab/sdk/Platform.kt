// Stand-in for the avlab native platform bridge (JNI logging of the xcast renderer): writes to
// android.util.Log. Levels are the bridge's own: smaller is more severe (2 error, 4 info, 5 debug).
package com.tencent.avlab.sdk

object Platform {
    @JvmStatic
    var logLevel = 4

    @JvmStatic
    val isDebugBuild: Boolean
        get() = false

    @JvmStatic
    fun isLogLevel(level: Int): Boolean = level <= logLevel

    @JvmStatic
    fun log(level: Int, tag: String, line: Int, func: String, kind: Int, msg: String) {
        val priority = when {
            level <= 2 -> android.util.Log.ERROR
            level <= 4 -> android.util.Log.INFO
            else -> android.util.Log.DEBUG
        }
        android.util.Log.println(priority, tag, msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        log(2, tag, 0, tag, 1, msg)
    }
}
