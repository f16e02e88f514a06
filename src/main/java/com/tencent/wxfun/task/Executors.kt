/*
 * Wraps each lambda in a Runnable and hands it to PlatformExecutors on the IO, COMPUTATION or
 * main-thread scheduler.
 */
package com.tencent.wxfun.task

object Executors {

    fun runOnIO(runnable: () -> Unit) =
        PlatformExecutors.submit(SchedulerType.IO, Runnable { runnable() })

    fun runOnComputation(runnable: () -> Unit) = PlatformExecutors.submit(
        SchedulerType.COMPUTATION, Runnable { runnable() }
    )

    fun runOnMain(runnable: () -> Unit) =
        PlatformExecutors.submit(SchedulerType.MAIN, Runnable { runnable() })
}
