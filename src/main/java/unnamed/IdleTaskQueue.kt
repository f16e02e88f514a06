/*
 * Runs queued tasks on the main thread when its message queue goes idle. addTask, called on the
 * main looper, appends a task with an unseen id and registers one idle handler, guarded by
 * idleHandlerPending. Each idle pass drains tasks in order, and a task's type decides whether the
 * pass keeps going or stops.
 */
package unnamed

import android.os.Looper
import android.os.MessageQueue

class IdleTaskQueue {

    companion object {
        var instance = IdleTaskQueue()
            private set
        val DEFAULT_TASK_TYPE = 1
    }

    private val idleTasks = ArrayList<IdleTask>(5)

    private var idleHandlerPending = false

    private val idleHandler = MessageQueue.IdleHandler { processIdleTasks(this) }

    fun addTask(newTask: IdleTask) {
        // Calls from any other thread are dropped without notice.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            idleTasks.forEach {
                if (it.getTaskId() == newTask.getTaskId()) {
                    return
                }
            }
            idleTasks.add(newTask)
            if (idleTasks.isNotEmpty() && !idleHandlerPending) {
                idleHandlerPending = true
                Looper.myQueue().addIdleHandler(idleHandler)
            }
        }
    }

    fun removeTask(taskId: Int): Boolean {
        var removed = false
        for (task in idleTasks) {
            if (task.getTaskId() == taskId) {
                idleTasks.remove(task)
                removed = true
                break
            }
        }
        return removed
    }

    // Returns true while tasks remain, which keeps the idle handler registered.
    private fun processIdleTasks(queue: IdleTaskQueue): Boolean {
        while (queue.idleTasks.isNotEmpty()) {
            val task = queue.idleTasks.removeAt(0)
            task.run()
            val taskType = task.getTaskType()
            // A type 2 task moves to the tail and ends the pass, so it runs again on each idle; a
            // type 1 task ends the pass after one run; other types let the next task run at once.
            if (2 == taskType) {
                queue.idleTasks.add(task)
                break
            }

            if (1 == taskType) {
                break
            }
        }
        queue.idleHandlerPending = queue.idleTasks.isNotEmpty()
        return queue.idleHandlerPending
    }

}
