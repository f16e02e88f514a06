/*
 * Level-filtered logging: d, i and e forward to one registered VLogInterface, prefix the tag with
 * the base tag, and drop messages below the chosen level.
 */
package com.tencent.wxfun.monitor

object VLog {

    private const val BASE_TAG = "FunViewLogger"

    /**
     * Higher values are more severe; LEVEL_NONE is above every level in use, so it silences all
     * output.
     */
    enum class Level(val value: Int) {
        LEVEL_DEBUG(1),
        LEVEL_INFO(2),
        LEVEL_ERROR(3),
        LEVEL_NONE(4)
    }

    private var showLevel = Level.LEVEL_DEBUG

    interface VLogInterface {

        fun log(level: Level, tag: String, message: String, throwable: Throwable? = null)
    }

    private var internalLogger: VLogInterface? = null

    /**
     * Does nothing without a registered logger; for example, with showLevel INFO a debug call is
     * dropped because 1 < 2.
     */
    private fun log(level: Level, tag: String, message: String, throwable: Throwable? = null) {
        if (level.value < showLevel.value) {
            return
        }

        internalLogger?.apply {
            log(level, "[$BASE_TAG] $tag", message, throwable)
        }
    }

    /**
     * Replaces any earlier logger and resets the level, which defaults to debug.
     */
    fun registerLogger(logger: VLogInterface, showLevel: Level = Level.LEVEL_DEBUG) {
        this.internalLogger = logger
        this.showLevel = showLevel
    }

    fun d(tag: String, message: String) = log(Level.LEVEL_DEBUG, tag, message)

    fun d(message: String) = d("", message)

    fun i(tag: String, message: String) = log(Level.LEVEL_INFO, tag, message)

    fun i(message: String) = i("", message)

    fun e(tag: String, message: String, throwable: Throwable? = null) = log(Level.LEVEL_ERROR, tag, message, throwable)
}
