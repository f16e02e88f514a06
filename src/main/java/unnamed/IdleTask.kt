package unnamed

/**
 * A task of [IdleTaskQueue]: its id keeps one task of an id in the queue, and its type tells what
 * the queue does with it when the main thread goes idle (1: taken off the queue, 2: kept at the tail
 * and looked at again at the next idle, any other: taken off and the next one looked at).
 */
open class IdleTask(private val taskId: Int, private val taskType: Int = IdleTaskQueue.DEFAULT_TASK_TYPE) {
    fun getTaskId(): Int = taskId

    fun getTaskType(): Int = taskType
}
