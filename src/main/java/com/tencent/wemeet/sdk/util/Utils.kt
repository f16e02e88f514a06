package com.tencent.wemeet.sdk.util

import android.annotation.SuppressLint
import android.content.Context

object Utils {
    fun isEmpty(s: String?) = s.isNullOrEmpty()

    /** A system property, "" when it is unset, or "fail" when it cannot be read. */
    @SuppressLint("PrivateApi")
    fun getSystemProperty(context: Context, key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as String
    } catch (e: Exception) {
        "fail"
    }
}
