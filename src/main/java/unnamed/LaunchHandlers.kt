package unnamed

import android.app.Application

/** Runs its share of the launch steps that the strategy accepts for this process. */
abstract class LaunchHandler(
    protected val config: LaunchConfig,
    protected val schedule: LaunchSchedule,
    protected val strategy: LaunchStrategy
) {
    fun handle(app: Application) {
        for (task in config.tasks) {
            if (task.primary == isPrimary() && strategy.accepts(task)) {
                dispatch(task, app)
            }
        }
    }

    protected abstract fun isPrimary(): Boolean

    protected abstract fun dispatch(task: LaunchTask, app: Application)
}

/** The steps the start cannot go on without: run at once, in order. */
class PrimaryLaunchHandler(config: LaunchConfig, schedule: LaunchSchedule, strategy: LaunchStrategy) :
    LaunchHandler(config, schedule, strategy) {
    override fun isPrimary() = true

    override fun dispatch(task: LaunchTask, app: Application) = schedule.runNow(task, app)
}

/** The other steps: posted to the main thread, so they run after the start. */
class SecondaryLaunchHandler(config: LaunchConfig, schedule: LaunchSchedule, strategy: LaunchStrategy) :
    LaunchHandler(config, schedule, strategy) {
    override fun isPrimary() = false

    override fun dispatch(task: LaunchTask, app: Application) = schedule.runLater(task, app)
}

/** Holds the launch handlers of one start and runs them in the order they were added. */
open class BaseLaunchManager {
    private val handlers = ArrayList<LaunchHandler>()
    protected var application: Application? = null

    open fun registerHandlers(app: Application) {
        application = app
        handlers.clear()
    }

    fun addHandler(handler: LaunchHandler) {
        handlers.add(handler)
    }

    /** Adds the primary and the secondary handler of the app's launch steps. */
    protected fun addLaunchHandlers() {
        val config = LaunchConfigProvider.get()
        addHandler(PrimaryLaunchHandler(config, LaunchScheduleProvider.get(), LaunchStrategyProvider.get()))
        addHandler(SecondaryLaunchHandler(config, LaunchScheduleProvider.get(), LaunchStrategyProvider.get()))
    }

    fun startHandlers() {
        val app = application ?: throw IllegalStateException("registerHandlers was not called")
        handlers.forEach { it.handle(app) }
    }
}
