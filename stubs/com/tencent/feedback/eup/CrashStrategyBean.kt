// Stand-in for the crash-report SDK's settings (com.tencent.feedback).
package com.tencent.feedback.eup

class CrashStrategyBean {
    private var catchAnrTrace = false

    fun setEnableCatchAnrTrace(enable: Boolean) {
        catchAnrTrace = enable
    }

    fun isEnableCatchAnrTrace() = catchAnrTrace
}
