/*
 * Names the stages of a view model's life and the listener that hears each with its view and view
 * model. PRE_CREATE and CREATED carry the module runtime and always give the reason "create"; the
 * other stages take the caller's reason.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

@Suppress("ClassName")
sealed class ViewModelLifecycleEvent(val reason: String) {
    /**
     * The class's simple name, such as "ATTACHED".
     */
    val name: String
        get() = javaClass.simpleName

    class PRE_CREATE(val moduleRuntime: ModuleRuntime) : ViewModelLifecycleEvent("create")
    class CREATED(val moduleRuntime: ModuleRuntime) : ViewModelLifecycleEvent("create")
    class ATTACHED(reason: String) : ViewModelLifecycleEvent(reason)
    class DETACHED(reason: String) : ViewModelLifecycleEvent(reason)
    class DESTROYED(reason: String) : ViewModelLifecycleEvent(reason)
}

fun interface ViewModelLifecycleListener {
    fun onViewModelLifecycleEvent(event: ViewModelLifecycleEvent, view: MVVMView<*>, viewModel: StatefulViewModel)
}
