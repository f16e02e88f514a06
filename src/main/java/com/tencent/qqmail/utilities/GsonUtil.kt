package com.tencent.qqmail.utilities

import com.google.gson.Gson

/**
 * The mail client's one Gson, under the names its callers use.
 */
object GsonUtil {
    @get:JvmName("sharedGson")
    val gson: Gson = Gson()

    /** This object, for the callers that write GsonUtil.instance.gson. */
    val instance: GsonUtil
        get() = this

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)
}
