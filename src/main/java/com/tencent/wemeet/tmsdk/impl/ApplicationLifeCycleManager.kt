/*
 * Tracks how many activities are started and resumed, and turns those counts into app-level
 * reports to the internal service and foreground changes for an optional callback. Events arrive
 * either from the callbacks registered in attachMainApplication or from onLifecycleEvent, and both
 * feed the same private counters. The canDispatch flags report the first start or resume only
 * once. A drop to zero resumed activities is acted on only after 700 ms on the main looper, so a
 * quick switch between activities sends nothing.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.sdk.app.SimpleActivityLifecycleCallbacks
import com.tencent.wemeet.tmsdk.util.logger.SDKLogUtils
import unnamed.ForegroundStateCallback
import unnamed.InternalService
import unnamed.ServiceRegistry

class ApplicationLifeCycleManager private constructor() {
    companion object {
        private var instance: ApplicationLifeCycleManager? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards;
         * nothing here sets it back to null.
         */
        fun obtain(): ApplicationLifeCycleManager? {
            if (instance == null) {
                instance = ApplicationLifeCycleManager()
            }
            return instance
        }
    }

    private var activeCount = 0
    private var startedCount = 0
    private var resumedCount = 0
    private var internalService: InternalService? = null
    private var callback: ForegroundStateCallback? = null
    private var lastForeground = false
    /**
     * Cleared once a resume has been reported and set again only by notifyResumeStopped, so later
     * resumes stay silent until a stop report has gone out.
     */
    private var canDispatchResume = true
    /**
     * Cleared once a start has been reported and set again by notifyStartStopped.
     */
    private var canDispatchStart = true
    /**
     * Bound to the main looper, so the delayed stop task runs on the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    // Runs once no activity has been resumed for a short while
    private val delayedStopTask = Runnable {
        notifyResumeStopped()
        notifyStartStopped()
    }

    fun attachMainApplication(application: Application) {
        // 用于监听Activity的生命周期
        internalService = ServiceRegistry.getServiceProxy(0) as InternalService
        application.registerActivityLifecycleCallbacks(object :
            SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                SDKLogUtils.info { "mainProcess:onActivityCreated:${activity::class.java.simpleName}" }
                internalService?.onActivityLifecycle(0, activity.toString())
            }

            override fun onActivityDestroyed(activity: Activity) {
                SDKLogUtils.info { "mainProcess:onActivityDestroyed:${activity::class.java.simpleName}" }
                internalService?.onActivityLifecycle(5, activity.toString())
            }

            override fun onActivityPaused(activity: Activity) {
                SDKLogUtils.info { "mainProcess:onActivityPaused:${activity::class.java.simpleName}" }
                onResumeEnded()
            }

            override fun onActivityResumed(activity: Activity) {
                SDKLogUtils.info { "mainProcess:onActivityResumed:${activity::class.java.simpleName}" }
                internalService?.onActivityLifecycle(2, activity.toString())
                onResumeStarted()
            }

            override fun onActivityStarted(activity: Activity) {
                SDKLogUtils.info { "mainProcess:onActivityStarted:${activity::class.java.simpleName}" }
                onStarted()
            }

            override fun onActivityStopped(activity: Activity) {
                SDKLogUtils.info { "mainProcess:onActivityStopped:${activity::class.java.simpleName}" }
                onStopped()
            }
        })
    }

    /**
     * Routes event codes to the same handlers the registered callbacks use; any other code is
     * ignored.
     */
    fun onLifecycleEvent(event: Int) {
        when (event) {
            2 -> onResumeEnded()
            3 -> onResumeStarted()
            4 -> onStarted()
            6 -> onStopped()
        }
    }

    private fun onResumeStarted() {
        resumedCount++
        if (resumedCount == 1) {
            // Example: A pauses, so the count goes from 1 to 0 and the stop task is posted. B
            // resumes within 700 ms, so the count becomes 1 while the flag is still false. The
            // pending task is removed, and neither a stop nor a new resume is reported.
            if (!canDispatchResume) {
                handler.removeCallbacks(delayedStopTask)
                return
            }
            SDKLogUtils.debug { "handleResume" }
            internalService?.onAppLifecycle(2)
            canDispatchResume = false
        }
    }

    private fun onResumeEnded() {
        resumedCount--
        if (resumedCount == 0) {
            // The delay lets a resume within 700 ms cancel the stop; if the task runs, it tries
            // both the resume-stop and the start-stop reports.
            handler.postDelayed(delayedStopTask, 700)
        }
    }

    private fun onStarted() {
        activeCount++
        startedCount++
        if (startedCount == 1 && canDispatchStart) {
            SDKLogUtils.debug { "handleStart" }
            internalService?.onAppLifecycle(1)
            canDispatchStart = false
        }
        updateForegroundState()
    }

    private fun onStopped() {
        activeCount--
        startedCount--
        notifyStartStopped()
        updateForegroundState()
    }

    fun notifyResumeStopped() {
        if (resumedCount == 0) {
            canDispatchResume = true
            internalService?.onAppLifecycle(3)
        }
    }

    fun notifyStartStopped() {
        // Also needs canDispatchResume to be true, so this report waits until notifyResumeStopped
        // has reset it after the delayed task.
        if (startedCount == 0 && canDispatchResume) {
            internalService?.onAppLifecycle(4)
            canDispatchStart = true
        }
    }

    fun attachApplicationToService(application: Application) {
        // The registry's implementation for key 0 must be an InternalServiceImpl, or the cast
        // throws.
        val service = ServiceRegistry.getServiceImpl(0)
        (service as InternalServiceImpl).attachApplication(application)
    }

    fun updateForegroundState() {
        // Compares with the last reported state so the callback fires only when activeCount
        // crosses zero; for example, going from 1 to 0 calls onStop once.
        if (lastForeground == isForeground()) {
            return
        }
        if (isForeground()) {
            callback?.onResume()
        } else {
            callback?.onStop()
        }
        lastForeground = isForeground()
    }

    fun isForeground(): Boolean {
        return activeCount > 0
    }

    /**
     * Passing null stops foreground reports; lastForeground is kept, so a new callback hears only
     * about the next change.
     */
    fun setCallback(callback: ForegroundStateCallback?) {
        this.callback = callback
    }

}
