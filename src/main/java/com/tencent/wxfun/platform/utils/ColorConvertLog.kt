/*
 * Buffers color-conversion trace lines as "[tag, value]" and writes them as one debug entry tagged
 * "ColorConvert", then empties the buffer. getResultStrList hands out the buffer itself, so
 * changes through it affect the next log.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.monitor.VLog

object ColorConvertLog {
    private val resultStrList: MutableList<String> = mutableListOf()

    fun log() {
        val logBuilder = StringBuilder()
        logBuilder.append("start:\n")
        for (str in resultStrList) {
            logBuilder.append("\n")
            logBuilder.append(str)
        }
        logBuilder.append("\n")
        VLog.d("ColorConvert", logBuilder.toString())
        resultStrList.clear()
    }

    fun append(tag: String, s: String) {
        resultStrList.add("[$tag, $s]")
    }

    fun getResultStrList(): MutableList<String> {
        return resultStrList
    }
}
