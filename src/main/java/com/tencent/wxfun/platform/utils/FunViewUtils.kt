/*
 * Holds small helpers: a string hash used as a cache key, a map-to-JSON copy, and a timer that
 * logs how long a block took.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog

object FunViewUtils {

    fun stringHash(value: String?): Int {
        var h = 0
        value?.let { v ->
            val len = v.length
            if (len > 0) {
                var i = 0
                do {
                    // Uses the same multiply-by-31 scheme as String.hashCode, and null or empty
                    // input gives 0, e.g. "ab" gives 31 × 97 + 98 = 3105.
                    h = 31 * h + v[i].code
                    i++
                } while (i < len)
            }
        }
        return h
    }
    fun convertMapToJson(map: Map<String, Any>?) : JSONObject {
        val json = JSONObject()
        // Entries with an empty key or a null value are skipped.
        map?.filter { !it.key.isNullOrEmpty() && it.value != null }?.forEach { item ->
            json.put(item.key, item.value)
        }
        return json
    }

    inline fun <T> measureTime(message: String, block: () -> T): T {
        val startTime = FunViewTimeUtil.getCurrentTimeMillis()
        // The block runs once and its result is passed through. If the block throws, no time is
        // logged.
        val result = block()
        val useTime = FunViewTimeUtil.getCurrentTimeMillis() - startTime
        VLog.i("FunViewTimeMeasure measure time", "$message --> [${useTime}ms]")
        return result
    }

}
