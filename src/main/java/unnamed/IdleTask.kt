package unnamed

/**
 * A task of [IdleTaskQueue]: its id keeps one task of an id in the queue, [run] is its work, and its
 * type tells what the queue does with it once run when the main thread goes idle (1: taken off the
 * queue, 2: kept at the tail and run again at the next idle, any other: taken off and the next one run).
 */
open class IdleTask(private val taskId: Int, private val taskType: Int = IdleTaskQueue.DEFAULT_TASK_TYPE) {
    open fun run() {}

    fun getTaskId(): Int = taskId

    fun getTaskType(): Int = taskType
}
