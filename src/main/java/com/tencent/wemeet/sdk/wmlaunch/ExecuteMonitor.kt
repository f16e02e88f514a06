/*
 * Times app startup. recordProjectStart stamps a start time and opens trace and timer spans under
 * the "project" scene. Per-task begin and end calls run inside that scene, and record logs and
 * stores each task's cost. recordProjectFinish closes the scene, computes the total and stores it
 * under "ProjectFinish", where getExecuteTimeMap exposes it with the task costs.
 */
package com.tencent.wemeet.sdk.wmlaunch

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import unnamed.StartupTrace
import unnamed.TaskTimer
import java.util.concurrent.ConcurrentHashMap

class ExecuteMonitor {
    // 记录整个启动流程的起始时间
    private var mStartTime: Long = 0

    /**
     * Elapsed ms from recordProjectStart to recordProjectFinish; stays 0 until finish runs, and if
     * start never ran it equals time since boot because mStartTime stays 0.
     */
    var projectCostTime: Long = 0
        private set

    private var mHandler: Handler? = null
    private fun getHandler(): Handler {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        return mHandler!!
    }

    /**
     * Task name to cost in ms as a decimal string; recording the same name again overwrites the
     * earlier cost.
     */
    private val mExecuteTimeMap = ConcurrentHashMap<String, String>()

    /**
     * Timer spans are opened under the project scene, so each start should be closed by
     * taskEndRecord with the same name.
     */
    fun taskStartRecord(taskName: String) {
        StartupTrace.instance.begin(taskName)
        TaskTimer.instance.start(taskName, LAUNCH_SCENE_PROJECT)
    }

    fun taskEndRecord(taskName: String) {
        StartupTrace.instance.end(taskName)
        TaskTimer.instance.stop(taskName)
    }

    /**
     * For example, record("init", 120) logs the current thread name and stores "init" -> "120".
     */
    @Synchronized
    fun record(
        taskName: String,
        executeTime: Long
    ) {
        val tag = LogTag.DEFAULT
        val s = "VmLaunch\uff1a Startup task $taskName cost time:  $executeTime ms, in thread: ${Thread.currentThread().name}"
        LoggerHolder.log(6, tag.name, s, null, "unknown_file", "unknown_method", 0)
        mExecuteTimeMap[taskName] = executeTime.toString()
    }

    fun recordProjectStart() {
        mStartTime = SystemClock.elapsedRealtime()
        StartupTrace.instance.begin(LAUNCH_SCENE_PROJECT)
        TaskTimer.instance.start(LAUNCH_SCENE_PROJECT, null)
    }

    fun recordProjectFinish() {
        StartupTrace.instance.end(LAUNCH_SCENE_PROJECT)
        TaskTimer.instance.stop(LAUNCH_SCENE_PROJECT)
        // elapsedRealtime ignores wall-clock changes; a start at 5000 and a finish at 7300 give
        // 2300.
        projectCostTime = SystemClock.elapsedRealtime() - mStartTime
        val tag = LogTag.DEFAULT
        val s = "VmLaunch\uff1a start up cost time: $projectCostTime ms"
        LoggerHolder.log(6, tag.name, s, null, "unknown_file", "unknown_method", 0)
        mExecuteTimeMap[LAUNCH_SCENE_FINISH] = projectCostTime.toString()
    }

    /**
     * Hands out the live concurrent map, so entries recorded later appear in it too.
     */
    @Synchronized
    fun getExecuteTimeMap(): Map<String, String> {
        return mExecuteTimeMap
    }

    private companion object {
        const val LAUNCH_SCENE_PROJECT = "project"
        const val LAUNCH_SCENE_FINISH = "ProjectFinish"
    }
}
