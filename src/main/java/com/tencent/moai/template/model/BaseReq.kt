/*
 * Turns a request model into a JSON HTTP body for OkHttp. Subclasses supply genJsonObject,
 * toString serializes it, and both toRequestBody variants send that text as "text/json". The
 * listener variant encodes the text to bytes once, writes them to the sink in fixed-size chunks,
 * and reports the running byte count after each chunk. When writing ends it logs elapsed time and
 * throughput.
 */
package com.tencent.moai.template.model

import android.util.Log
import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import unnamed.LOG
import kotlin.math.pow

abstract class BaseReq {
    /**
     * Called again on every toString, so each body creation serializes the model anew.
     */
    abstract fun genJsonObject(): JSONObject

    /**
     * Plain body with no progress reporting, built from the JSON text of toString.
     */
    fun toRequestBody(): RequestBody {
        return RequestBody.create(MediaType.parse("text/json"), this.toString())
    }

    override fun toString(): String {
        return genJsonObject().toJSONString()
    }

    fun toRequestBody(processListener: ProcessListener): RequestBody {
        // Encoded once up front so contentLength and writeTo use the same byte array; Kotlin's
        // toByteArray uses UTF-8, so the length counts bytes, not characters.
        val bytes = toString().toByteArray()

        return object : RequestBody() {
            // Chunk size of 32 * 1024 = 32768 bytes.
            private val SEND_BUFF_LEN_INTEGER = 32 * 1024
            private val SEND_TAG = "SendRequestBody"
            override fun contentType(): MediaType? {
                return MediaType.parse("text/json")
            }

            override fun contentLength(): Long {
                return bytes.size.toLong()
            }

            // Writes the body in chunks, reporting progress after each chunk
            override fun writeTo(sink: BufferedSink) {
                val sendBufLen = SEND_BUFF_LEN_INTEGER
                val totalBytes = bytes.size
                var hasWritten = 0L

                LOG.log(
                    Log.VERBOSE,
                    SEND_TAG,
                    "writePostParams, start to write, total: ${totalBytes}"
                )

                val startNano = System.nanoTime()
                val prevNano = System.nanoTime()

                var offset = 0
                // Example for 70000 bytes: the chunks are 32768, 32768 and 4464, and the listener
                // receives 32768, 65536 and 70000, each with a total of 70000. For an empty body
                // the loop is skipped and the listener is never called.
                while (offset < totalBytes) {
                    val countToWrite =
                        if (offset + sendBufLen < totalBytes) sendBufLen else totalBytes - offset

                    sink.write(bytes, offset, countToWrite)
                    hasWritten += countToWrite

                    // Runs synchronously between chunks on the writing thread, so a slow listener
                    // delays the upload.
                    processListener.onProcess(hasWritten, totalBytes)
                    val currentNano = System.nanoTime()
                    offset += countToWrite
                }

                val currentNano = System.nanoTime()
                val totalElapse = currentNano - startNano

                if (hasWritten != totalBytes.toLong()) {
                    LOG.log(
                        Log.WARN,
                        SEND_TAG,
                        "writePostParams, finish with exception!! elapse: ${nanos2Millis(
                            totalElapse
                        )}ms, hasWritten: $hasWritten, speed: ${getSpeed(
                            hasWritten,
                            totalElapse
                        )}KB/s"
                    )

                } else {
                    LOG.log(
                        Log.VERBOSE,
                        SEND_TAG,
                        "writePostParams, finish write, elapse: ${nanos2Millis(totalElapse)}ms, speed: ${getSpeed(
                            totalBytes.toLong(),
                            totalElapse
                        )}KB/s"
                    )
                }

            }

            // Returns KB/s rounded to two decimals: 2048000 bytes in 500000000 ns is 2000 KB over
            // 0.5 s, which gives 4000.0.
            private fun getSpeed(size: Long, elapse: Long): Float {
                val bytesPerSecond = size.toFloat() / 1024 / (elapse.toFloat() / 10.0.pow(9)).toFloat()
                return Math.round(bytesPerSecond * 100).toFloat() / 100
            }

            private fun getSpeed(size: Int, elapse: Long): Float {
                return getSpeed(size.toLong(), elapse)
            }

            private fun percent(hasWritten: Long, totalBytes: Int): Float {
                return percent(hasWritten, totalBytes.toLong())
            }

            // Returns a percentage with two decimals: 1 of 3 bytes gives 3333.33, rounded to 3333,
            // then divided to 33.33.
            private fun percent(hasWritten: Long, totalBytes: Long): Float {
                val perc = (hasWritten.toFloat() / totalBytes * 10000).let { Math.round(it).toFloat() }
                return perc.let { it / 100 }
            }

            private fun nanos2Millis(nanos: Long): Float {
                // Converts to milliseconds with two decimals: 1234567 ns gives 1.234567 ms, then
                // 123.4567 rounded to 123, which yields 1.23.
                return (nanos / 1000f / 1000f * 100).let { Math.round(it) }.toFloat() / 100
            }
        }
    }

}
