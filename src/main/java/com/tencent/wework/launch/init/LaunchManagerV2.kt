package com.tencent.wework.launch.init

import android.app.Application
import unnamed.AppLogger
import unnamed.BaseLaunchManager
import unnamed.LaunchConfigStore
import unnamed.LaunchMonitor

/**
 * The new launch model: launch() prepares and runs the handlers at once. An error, or a step that
 * failed by the time the start finishes, is recorded under key_new_launch_model_find_error, so the
 * next start can fall back to the old model.
 */
class LaunchManagerV2 private constructor() : BaseLaunchManager() {

    companion object {
        private const val TAG = "LaunchManagerV2"
        const val KEY_FIND_ERROR = "key_new_launch_model_find_error"
        private val sInstance by lazy { LaunchManagerV2() }

        fun getInstance(): LaunchManagerV2 = sInstance
    }

    var isLaunched = false
        private set

    var isFinished = false
        private set

    fun launch(app: Application) {
        try {
            registerHandlers(app)
            LaunchMonitor.attach(app)
            startHandlers()
            isLaunched = true
        } catch (e: Throwable) {
            AppLogger.log(6, TAG, "launch error: $e")
            LaunchConfigStore.instance.put(KEY_FIND_ERROR, e.toString(), true)
        }
    }

    override fun registerHandlers(app: Application) {
        super.registerHandlers(app)
        addLaunchHandlers()
    }

    fun finishLaunch() {
        isFinished = true
        if (LaunchMonitor.failedTasks.isNotEmpty()) {
            LaunchConfigStore.instance.put(KEY_FIND_ERROR, "failed: " + LaunchMonitor.failedTasks, true)
        }
        AppLogger.log(4, TAG, "finishLaunch, steps: " + LaunchMonitor.doneTasks)
    }
}
