package unnamed

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import java.util.Collections

/**
 * Times the start: each launch step that ran (name and cost), and the time from attach to the
 * first activity shown.
 */
object LaunchMonitor {
    private const val TAG = "LaunchMonitor"

    /** The steps that ran in this process, in order. */
    @JvmStatic
    val doneTasks: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The steps that threw, in order. */
    @JvmStatic
    val failedTasks: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun run(task: LaunchTask, app: Application) {
        val start = SystemClock.elapsedRealtime()
        try {
            task.action(app)
            doneTasks.add(task.name)
        } catch (e: Throwable) {
            failedTasks.add(task.name)
            Logger3.error(TAG, "launch task failed:", task.name, e)
        }
        AppLogger.log(4, TAG, "task " + task.name + " cost " + (SystemClock.elapsedRealtime() - start))
    }

    @JvmStatic
    fun attach(app: Application) {
        val start = SystemClock.elapsedRealtime()
        app.registerActivityLifecycleCallbacks(object : LifecycleCallbackAdapter() {
            override fun onActivityResumed(activity: Activity) {
                val cost = SystemClock.elapsedRealtime() - start
                AppLogger.log(4, TAG, "first activity " + activity.javaClass.simpleName + " after " + cost)
                app.unregisterActivityLifecycleCallbacks(this)
            }
        })
    }
}
