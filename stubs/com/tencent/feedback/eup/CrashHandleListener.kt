// Stand-in for the crash-report SDK's crash callback (com.tencent.feedback).
package com.tencent.feedback.eup

interface CrashHandleListener {
    /** Extra text stored with the crash report. */
    fun getCrashExtraMessage(isNativeCrashed: Boolean, crashType: String, crashAddress: String, crashStack: String): String?
}
