package com.tencent.wework.common.web.jsapi.bridge

import org.json.JSONObject

/** JSON for the answers the JS bridge hands to web pages. */
object BridgeJsonUtil {
    /** The map as JSON text; nested maps become nested objects, null keys are left out. */
    @JvmStatic
    fun convertMapToJSON(map: Map<String?, Any?>): String = toJson(map).toString()

    private fun toJson(map: Map<*, *>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            if (key == null) continue
            json.put(key.toString(), if (value is Map<*, *>) toJson(value) else value ?: JSONObject.NULL)
        }
        return json
    }
}
