package com.tencent.tdocsdk

import java.util.concurrent.ConcurrentHashMap

/** The docs offline SDK: its log, its build kind and its managers, one of each kind. */
object OfflineSDK {
    interface Logger {
        fun d(tag: String, msg: String)
        fun i(tag: String, msg: String)
        fun w(tag: String, msg: String)
        fun e(tag: String, msg: String)
        fun printErrStackTrace(tag: String, tr: Throwable, msg: String)
    }

    @JvmStatic
    var logger: Logger = object : Logger {
        override fun d(tag: String, msg: String) { android.util.Log.d(tag, msg) }
        override fun i(tag: String, msg: String) { android.util.Log.i(tag, msg) }
        override fun w(tag: String, msg: String) { android.util.Log.w(tag, msg) }
        override fun e(tag: String, msg: String) { android.util.Log.e(tag, msg) }
        override fun printErrStackTrace(tag: String, tr: Throwable, msg: String) { android.util.Log.e(tag, msg, tr) }
    }

    /** Outside production the dev offline switch can take effect. */
    @Volatile
    @JvmStatic
    var production = true

    private val managers = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun isProduction(): Boolean = production

    /** The one manager of the given class, made on first use. */
    @JvmStatic
    fun <T : Any> getManager(clazz: Class<T>): T =
        clazz.cast(managers.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })
}
