package com.tencent.wxfun.task

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object PlatformExecutors {

    /**
     * The IO pool queues tasks beyond its threads. The COMPUTATION pool's SynchronousQueue holds no
     * tasks, so once 10 threads are busy the default policy rejects further submissions.
     */
    private val executors: HashMap<SchedulerType, ThreadPoolExecutor> = hashMapOf(
        SchedulerType.IO to ThreadPoolExecutor(
            8,
            10,
            30,
            TimeUnit.SECONDS,
            LinkedBlockingQueue()
        ),
        SchedulerType.COMPUTATION to ThreadPoolExecutor(
            5,
            10,
            30,
            TimeUnit.SECONDS,
            SynchronousQueue()
        )
    )
    private val handler = Handler(Looper.getMainLooper())

    fun submit(schedulerType: SchedulerType, runnable: Runnable) {
        when (schedulerType) {
            SchedulerType.MAIN -> {
                // Posting defers the work even when already on the main thread.
                handler.post {
                    runnable.run()
                }
            }
            else -> { // schedulerType 除了 MAIN 之外都是 Executor 类型, 其他类型不处理
                // A type with no executor entry is silently dropped.
                executors[schedulerType]?.submit {
                    runnable.run()
                }
            }
        }
    }
}
