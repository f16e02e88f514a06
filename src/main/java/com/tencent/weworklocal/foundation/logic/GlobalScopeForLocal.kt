package com.tencent.weworklocal.foundation.logic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchIn

/** The process-wide coroutine scope of the local services; a failed job does not cancel the others. */
object GlobalScopeForLocal : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchIn(context, block = block)
}
