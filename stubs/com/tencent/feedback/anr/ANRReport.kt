// Stand-in for the crash-report SDK's ANR monitor (com.tencent.feedback): it notes that it was started.
package com.tencent.feedback.anr

import android.content.Context

object ANRReport {
    var started = false

    @JvmStatic
    fun startANRMonitor(context: Context) {
        started = true
    }
}
