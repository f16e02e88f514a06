/*
 * Reads device build fields and the ANDROID_ID, giving "" in place of null.
 */
package com.tencent.wemeet.sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtil {
    /**
     * A getter, so Build.MODEL is read on each access.
     */
    val deviceModel: String
        get() = Build.MODEL ?: ""

    val manufacture: String
        get() = Build.MANUFACTURER ?: ""

    fun getDeviceName(): String = Build.DEVICE ?: ""

    /** The ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
