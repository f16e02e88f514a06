package com.tencent.wemeet.sdk.traffic

/** Whether the meeting's traffic figures are reported; the view model switches it. */
object TrafficManager {
    @Volatile
    var isReportEnabled = false
        private set

    fun enableReport(enable: Boolean) {
        isReportEnabled = enable
    }
}
