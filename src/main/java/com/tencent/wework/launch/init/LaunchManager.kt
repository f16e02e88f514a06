package com.tencent.wework.launch.init

import android.app.Application
import unnamed.AppLogger
import unnamed.BaseLaunchManager
import unnamed.LaunchMonitor

/**
 * The old launch model: launch() prepares the handlers, startLaunch() runs them, finishLaunch()
 * ends the start. It also records which model the start uses.
 */
class LaunchManager private constructor() : BaseLaunchManager() {

    companion object {
        private const val TAG = "LaunchManager"
        private val sInstance by lazy { LaunchManager() }

        fun getInstance(): LaunchManager = sInstance
    }

    var isUseNewModel = false
        private set

    var isLaunched = false
        private set

    var isFinished = false
        private set

    fun launch(app: Application) {
        registerHandlers(app)
        LaunchMonitor.attach(app)
    }

    override fun registerHandlers(app: Application) {
        super.registerHandlers(app)
        addLaunchHandlers()
    }

    fun setUseNewModel(useNewModel: Boolean) {
        isUseNewModel = useNewModel
    }

    fun startLaunch() {
        startHandlers()
        isLaunched = true
    }

    fun finishLaunch() {
        isFinished = true
        AppLogger.log(4, TAG, "finishLaunch, steps: " + LaunchMonitor.doneTasks)
    }
}
