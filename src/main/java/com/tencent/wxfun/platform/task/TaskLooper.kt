/*
 * Runs tasks after a delay on the main looper, gated by a set of pending keys. A posted task runs
 * only if its key is still present when the delay ends, so removeTask cancels it. Two tasks posted
 * with one key run once, because the first to fire removes the key.
 */
package com.tencent.wxfun.platform.task

import android.os.Handler
import android.os.Looper

object TaskLooper {
    private val mUIHandler: Handler = Handler(Looper.getMainLooper())
    private var taskKeySet: MutableSet<String> = mutableSetOf()
    fun runTaskAfter(timeInterval: Long, task: IFunViewTask) {
        taskKeySet.add(task.getTaskKey())
        mUIHandler.postDelayed({
            if (taskKeySet.contains(task.getTaskKey())) {
                taskKeySet.remove(task.getTaskKey())
                task.run()
            }
        }, timeInterval)
    }

    fun removeTask(taskKey: String) {
        taskKeySet.remove(taskKey)
    }
}
