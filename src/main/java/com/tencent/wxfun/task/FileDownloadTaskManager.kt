/*
 * Shares one platform file load among requests with the same key. taskMap holds a FileLoadTask per
 * key, and later requests add their callbacks to it while it loads. Its onResult passes the bytes
 * to every callback and marks the task finished. A request whose task has finished starts a fresh
 * load.
 */
package com.tencent.wxfun.task

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.ICommonBytesCallback

object FileDownloadTaskManager {

    private const val TASK_STATE_INIT = 0
    private const val TASK_STATE_LOADING = 1
    private const val TASK_STATE_FINISH = 2

    private val taskMap = HashMap<String, FileLoadTask>()


    fun loadFile(filePath: String, fileSize: Int, fileMd5: String?, callback: ICommonBytesCallback) {
        val taskKey = buildTaskKey(filePath, fileSize, fileMd5)
        if (taskMap.contains(taskKey)) {
            val fileLoadTask = taskMap[taskKey]!!
            VLog.i("FunViewTemplateFileLoader", "taskKey=$taskKey has contained, taskState=${fileLoadTask.taskState}")
            // A task that is still loading only gains the callback, which receives the pending
            // result.
            when (fileLoadTask.taskState) {
                // No bytes are kept after a load, so a finished task is replaced by a new load
                // with this request's size and md5.
                TASK_STATE_FINISH -> {
                    val reloadTask = FileLoadTask(filePath, fileSize, fileMd5)
                    reloadTask.addCallback(callback)
                    taskMap[taskKey] = reloadTask
                    reloadTask.run()
                }
                else -> {
                    fileLoadTask.addCallback(callback)
                }
            }

        } else {
            VLog.i("FunViewTemplateFileLoader", "taskKey=$taskKey not contained and create new task")
            val newFileLoadTask = FileLoadTask(filePath, fileSize, fileMd5)
            newFileLoadTask.addCallback(callback)
            newFileLoadTask.run()
            taskMap[taskKey] = newFileLoadTask
        }
    }

    private fun buildTaskKey(filePath: String, fileSize: Int, fileMd5: String?): String {
        // Only the path and whether the md5 is usable form the key. Size 10 with md5 "ab" gives
        // "path_true", and size 0 gives "path_false", so requests with different md5 values share
        // a key.
        val isMd5Valid = fileSize > 0 && !fileMd5.isNullOrEmpty()
        return "${filePath}_${isMd5Valid}"
    }

    class FileLoadTask(private val filePath: String, private val fileSize: Int, private val fileMd5: String?): ICommonBytesCallback {
        private val callbackSet = mutableSetOf<ICommonBytesCallback>()
        var taskState = TASK_STATE_INIT

        override fun onResult(result: ByteArray?) {
            // The set keeps a callback only once even if it is added twice, and clearing it
            // afterwards drops every reference.
            callbackSet.forEach {
                it.onResult(result)
            }
            callbackSet.clear()
            taskState = TASK_STATE_FINISH
        }

        fun run() {
            taskState = TASK_STATE_LOADING
            // A null md5 reaches the loader as an empty string, and this task itself receives the
            // result.
            PlatformFactory.getInstance()?.fileLoader?.loadFile(filePath, fileSize, fileMd5 ?: "", this)
        }

        fun addCallback(callback: ICommonBytesCallback) {
            callbackSet.add(callback)
        }
    }
}
