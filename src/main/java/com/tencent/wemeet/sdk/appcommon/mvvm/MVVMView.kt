package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * A view served by one view model of type VM. The lifecycle owner whose inflater made the view
 * creates, attaches, detaches and destroys that view model; the callbacks tell the view.
 */
interface MVVMView<VM> {
    val mvvmContext: MVVMContext
        get() = MVVMContext.of(this)

    val viewModel: StatefulViewModel
        get() = mvvmContext.owner.mvvmLifecycle.viewModelLifecycle.getViewModel(this) as? StatefulViewModel
            ?: throw IllegalStateException("no view model for $this")

    /** What the view tells its view model when it is created and attached. */
    val viewParams: Variant
        get() = Variant.CREATOR.newMap().variant

    fun onViewModelCreated(vm: VM) {}
    fun onViewModelAttached(vm: VM) {}
    fun onViewModelDetached() {}
    fun onViewModelVisibilityChanged(visible: Boolean) {}
    fun onStateChange(state: Variant.Map) {}
    fun onStatelessInit(data: Variant.Map) {}
    fun onViewTreeInflated() {}
}

/** Where a view stands: its lifecycle owner and what the view model is told about it. */
class MVVMContext(val owner: MVVMLifecycleOwner, private val view: MVVMView<*>) {
    val navigatorContext: Variant
        get() = owner.navigatorContext

    val moduleRuntime: ModuleRuntime
        get() = owner.moduleRuntime

    val viewCreatedContext: Variant.Map
        get() = Variant.CREATOR.newMap().apply { set("view_params", view.viewParams) }

    companion object {
        fun of(view: MVVMView<*>) = MVVMContext(
            MVVMLifecycle.ownerOf((view as View).context)
                ?: throw IllegalStateException("$view was not made by an MVVM lifecycle owner's inflater"), view
        )
    }
}

/** The activity the view was made in. */
val MVVMView<*>.activity: Activity
    get() {
        var context = (this as View).context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        return context as Activity
    }
