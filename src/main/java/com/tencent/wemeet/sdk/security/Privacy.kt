package com.tencent.wemeet.sdk.security

import android.os.Build

/** Device fields read once, so reports do not query the system each time. */
object Privacy {
    @JvmField
    val MODEL: String = Build.MODEL ?: ""
}
