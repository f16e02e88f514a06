/*
 * Base for requests sent as JSON text. Subclasses build a fastjson JSONObject in genJsonObject,
 * toString serializes it, and both toRequestBody variants send that string with media type
 * text/json. The listener variant encodes the bytes once and writes them in 32 KB chunks. It
 * reports cumulative progress after each chunk and, when done, logs the elapsed time and
 * throughput.
 */
package com.tencent.qqmail.xmail.datasource.net.model

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.utilities.log.QMLog
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

abstract class BaseReq {
    abstract fun genJsonObject(): JSONObject

    override fun toString(): String {
        val jsonObj = genJsonObject()
        return jsonObj.toJSONString()
    }

    fun toRequestBody(): RequestBody {
        return RequestBody.create(MediaType.parse("text/json"), toString())
    }

    fun toRequestBody(procListener: ProcessListener): RequestBody {
        val jsonStr = toString()
        // contentLength reports this byte count, not the string length, so multi-byte characters
        // are counted correctly; Kotlin encodes the string as UTF-8 here.
        val jsonBytes = jsonStr.toByteArray()
        return object : RequestBody() {
            private val SEND_TAG = "SendRequestBody"
            private val SEND_BUFF_LEN_INTEGER = 32 * 1024 // 32K
            override fun contentLength(): Long {
                return jsonBytes.size.toLong()
            }

            override fun contentType(): MediaType? {
                return MediaType.parse("text/json")
            }

            // Throughput in KB/s rounded to two decimals: 65,536 bytes over 500,000,000 ns is 64
            // KB / 0.5 s = 128.0.
            private fun getSpeed(size: Long, elapse: Long): Float {
                val sizeKB = size.toFloat() / 1024.toFloat()
                val elapseS = (elapse.toFloat() / Math.pow(10.0, 9.0)).toFloat()
                return Math.round(sizeKB / elapseS * 100).toFloat() / 100
            }

            // Converts nanoseconds to milliseconds with two decimals, e.g. 1,234,567 ns gives 1.23
            // ms.
            private fun nanos2Millis(elapse: Long): Float {
                return Math.round(elapse / 1000.0F / 1000.0F * 100).toFloat() / 100
            }

            private fun getSpeed(size: Int, elapse: Long): Float {
                return getSpeed(size.toLong(), elapse)
            }

            private fun percent(size: Long, total: Long): Float {
                return Math.round(size.toFloat() / total.toFloat() * 10000).toFloat() / 100
            }

            private fun percent(size: Long, total: Int): Float {
                return percent(size, total.toLong())
            }

            override fun writeTo(sink: BufferedSink) {
                val contentLength = jsonBytes.size
                QMLog.log(2, SEND_TAG, "writePostParams, start to write, total: " + contentLength)

                val nanoStart = System.nanoTime()
                System.nanoTime()
                var hasWritten = 0L
                var startIdx = 0

                // write in chunks of SEND_BUFF_LEN_INTEGER bytes, reporting progress after each one
                while (startIdx < contentLength) {
                    // The final chunk is clamped to the end: 70,000 bytes are written as 32,768,
                    // 32,768 and 4,464.
                    var endIdx = startIdx + SEND_BUFF_LEN_INTEGER
                    if (endIdx >= contentLength) {
                        endIdx = contentLength
                    }
                    val toWriteSize = endIdx - startIdx

                    sink.write(jsonBytes, startIdx, toWriteSize)
                    hasWritten += toWriteSize
                    // The listener gets the bytes written so far and the total, so the last call
                    // has both equal; for empty content the loop never runs and the listener is
                    // never called.
                    procListener.onProcess(hasWritten, contentLength.toLong())

                    startIdx = endIdx
                    System.nanoTime()
                }
                val nanoNow = System.nanoTime()
                val elapse = nanoNow - nanoStart
                if (hasWritten != contentLength.toLong()) {
                    QMLog.log(5, SEND_TAG, "writePostParams, finish with exception!! elapse: " + nanos2Millis(elapse) + "ms, hasWritten: " + hasWritten + ", speed: " + getSpeed(hasWritten, elapse) + "KB/s")
                } else {
                    QMLog.log(2, SEND_TAG, "writePostParams, finish write, elapse: " + nanos2Millis(elapse) + "ms, speed: " + getSpeed(contentLength, elapse) + "KB/s")
                }
            }

        }
    }
}
