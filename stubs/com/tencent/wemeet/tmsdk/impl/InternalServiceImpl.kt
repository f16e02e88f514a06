// Stand-in for the meeting SDK's internal service, which the build cannot have: it keeps the
// lifecycle events and the foreground state the app reports to it.
package com.tencent.wemeet.tmsdk.impl

import android.app.Application
import unnamed.ForegroundStateCallback
import unnamed.InternalService

class InternalServiceImpl : InternalService, ForegroundStateCallback {
    var application: Application? = null
        private set
    val appEvents = mutableListOf<Int>()
    val activityEvents = mutableListOf<Pair<Int, String>>()
    var foreground = false
        private set

    /** The service follows the app's foreground state from then on. */
    fun attachApplication(application: Application) {
        this.application = application
        ApplicationLifeCycleManager.obtain()?.setCallback(this)
    }

    override fun onActivityLifecycle(event: Int, activity: String) {
        activityEvents.add(event to activity)
    }

    override fun onAppLifecycle(event: Int) {
        appEvents.add(event)
    }

    override fun onResume() {
        foreground = true
    }

    override fun onStop() {
        foreground = false
    }
}
