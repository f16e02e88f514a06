/*
 * Runs SDK tasks on one shared cached pool; execute and its two aliases all submit to it.
 */
package com.tencent.tdocsdk.utils

import java.util.concurrent.Executors

/** The SDK's background pool. */
object ThreadManager {
    /**
     * Daemon threads never hold the JVM open.
     */
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "tdocs-pool").apply { isDaemon = true } }

    @JvmStatic
    fun execute(task: () -> Unit) {
        pool.execute(task)
    }

    @JvmStatic
    fun runInBackground(task: () -> Unit) = execute(task)

    @JvmStatic
    fun runOnThreadPool(task: () -> Unit) = execute(task)
}
