/*
 * Turns an exposure log string into its exposure_data object and suppresses repeat reports for the
 * same key within 200 ms. Both public entry points map null to empty and funnel into one internal
 * check. That check remembers the last successful hit time per key in a map that lives as long as
 * this object, until clearAll empties it.
 */
package com.tencent.wxfun.business.utils

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.platform.utils.FunViewTimeUtil
import com.tencent.wxfun.provider.DSLTreeParams

object ExposureHandler {

    private val hitTime = mutableMapOf<String, Long>()

    fun checkSSLogExposure(params: DSLTreeParams): JSONObject? {
        val messageKey = params.messageKey
        val data = params.viewTreeData().data as? String
        return doCheckSSLogExposureInternal(messageKey, data.orEmpty())
    }

    /**
     * String form for callers that do not handle JSON objects; it returns an empty string whenever
     * nothing is reported.
     */
    fun checkSSLogExposure(key: String?, data: String?): String {
        return doCheckSSLogExposureInternal(key.orEmpty(), data.orEmpty())?.toString() ?: ""
    }

    private fun doCheckSSLogExposureInternal(key: String, data: String): JSONObject? {
        return safe(null) {
            if (key.isEmpty() || data.isEmpty()) {
                null
            } else {
                val currentTime = FunViewTimeUtil.getCurrentTimeMillis()
                // Ignore repeated exposures of the same key within 200 ms
                if (hitTime.containsKey(key)) {
                    val hitExposureTime = hitTime[key]!!
                    // E.g. last hit at 1000 and now 1200 gives 200, still suppressed; at 1201 the
                    // log is parsed again.
                    if (currentTime.minus(hitExposureTime) <= 200) {
                        return@safe null
                    }
                }
                val log = JSONObject(data)
                if (!log.has("exposure_data")) {
                    return@safe null
                }
                val exposureData = log.getJSONObject("exposure_data")
                // Stamped only after exposure_data is found, so data lacking it never starts a
                // suppression window for the key.
                hitTime[key] = currentTime
                exposureData
            }
        }
    }

    fun clearAll() {
        hitTime.clear()
    }
}
