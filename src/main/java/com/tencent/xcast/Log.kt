/*
 * A process-wide logging facade: each function forwards to a replaceable logger and returns 0 or
 * false when that logger is null. The default logger hands a message to Platform only when
 * Platform reports its level as enabled. Debug messages go out only in debug builds, verbose
 * reuses debug and warnings reuse the error path. A missing native library makes the debug-build
 * check report false.
 */
package com.tencent.xcast

import com.tencent.avlab.sdk.Platform

object Log {

    interface Logger {
        fun d(tag: String, msg: String): Int
        fun e(tag: String, msg: String): Int
        fun i(tag: String, msg: String): Int
        fun isDebugBuild(): Boolean
        fun v(tag: String, msg: String): Int
        fun w(tag: String, msg: String): Int
    }

    /**
     * May be replaced or set to null; null silences every call below.
     */
    var logger: Logger? =
        object : Logger {
            private fun log(level: Int, tag: String, msg: String) {
                if (!Platform.isLogLevel(level)) {
                    return
                }

                // The tag is passed in both tag positions of the Platform call.
                Platform.log(level, tag, 0, tag, 1, msg.toString())
            }

            override fun d(tag: String, msg: String): Int {
                // Evaluated on each call, so a failing native lookup is caught again every time.
                if (isDebugBuild()) {
                    log(5, tag, msg)
                }
                return 0
            }

            override fun e(tag: String, msg: String): Int {
                log(2, tag, msg)
                return 0
            }

            override fun i(tag: String, msg: String): Int {
                log(4, tag, msg)
                return 0
            }

            override fun isDebugBuild(): Boolean {
                return try {
                    Platform.isDebugBuild
                } catch (e: UnsatisfiedLinkError) {
                    false
                }

            }

            // Verbose output shares the debug level and the debug-build gate.
            override fun v(tag: String, msg: String): Int {
                return d(tag, msg)
            }

            // Warnings are logged at the same level as errors.
            override fun w(tag: String, msg: String): Int {
                return e(tag, msg)
            }
        }

    fun d(tag: String, msg: String): Int {
        return logger?.d(tag, msg) ?: 0
    }

    fun e(tag: String, msg: String): Int {
        return logger?.e(tag, msg) ?: 0
    }

    fun i(tag: String, msg: String): Int {
        return logger?.i(tag, msg) ?: 0
    }

    fun isDebugBuild(): Boolean {
        return logger?.isDebugBuild() ?: false
    }

    fun v(tag: String, msg: String): Int {
        return logger?.v(tag, msg) ?: 0
    }

    fun w(tag: String, msg: String): Int {
        return logger?.w(tag, msg) ?: 0
    }
}
