package unnamed

import android.app.Application

/**
 * One step of the app's start: run in the processes of [processes] (a mask of
 * [LaunchTask.MAIN], [LaunchTask.PUSH], [LaunchTask.PATCH]), by the primary handler at once or by
 * the secondary one after the start.
 */
class LaunchTask(
    val name: String,
    val processes: Int,
    val primary: Boolean,
    val action: (Application) -> Unit
) {
    companion object {
        const val MAIN = 1
        const val PUSH = 2
        const val PATCH = 4
    }
}

/** The steps of the app's start, in order. */
class LaunchConfig(val tasks: List<LaunchTask>)

/** Where a launch step runs: now, or on the main thread once the start is done. */
open class LaunchSchedule {
    open fun runNow(task: LaunchTask, app: Application) = LaunchMonitor.run(task, app)

    open fun runLater(task: LaunchTask, app: Application) {
        DelayedRunner.post(Runnable { LaunchMonitor.run(task, app) })
    }
}

/** Which launch steps the current process runs. */
open class LaunchStrategy {
    open fun currentProcess(): Int = when {
        RuntimeModeHelper.instance.isPatchMode() -> LaunchTask.PATCH
        RuntimeModeHelper.instance.isMainMode() -> LaunchTask.MAIN
        else -> LaunchTask.PUSH
    }

    open fun accepts(task: LaunchTask): Boolean = task.processes and currentProcess() != 0
}

object LaunchScheduleProvider {
    private val schedule = LaunchSchedule()

    @JvmStatic
    fun get(): LaunchSchedule = schedule
}

object LaunchStrategyProvider {
    private val strategy = LaunchStrategy()

    @JvmStatic
    fun get(): LaunchStrategy = strategy
}
