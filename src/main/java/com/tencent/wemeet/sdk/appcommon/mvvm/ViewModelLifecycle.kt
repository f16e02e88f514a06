/*
 * Keeps an insertion-ordered registry of MVVM views and their StatefulViewModels, and drives each
 * model through creation, attach, detach and destroy. createViewModel registers the model, binds
 * its state callbacks, runs the optional initializer and annotation processing, then calls
 * created. Attach passes the navigator context plus view params and a global view reference. Each
 * transition is logged and dispatched to listeners with a reason, and create, attach and detach
 * then call the matching view callback. Bulk methods apply a transition to every registered view,
 * skipping those already in the target attach state.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.MVVMViewAnnotationProcessor
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.createViewModelOf
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.moduleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.concurrent.CopyOnWriteArrayList

class ViewModelLifecycle(private val viewModelInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)?) {

    /**
     * LinkedHashMap keeps creation order, so bulk operations visit views in the order their models
     * were created.
     */
    private val mvvmViews = LinkedHashMap<MVVMView<*>, StatefulViewModel>()

    /**
     * Copy-on-write lets listeners be added or removed during dispatch without breaking the
     * iteration.
     */
    private val listeners: CopyOnWriteArrayList<ViewModelLifecycleListener> = CopyOnWriteArrayList()

    internal fun addLifecycleListener(listener: ViewModelLifecycleListener) {
        listeners.add(listener)
    }
    internal fun removeLifecycleListener(listener: ViewModelLifecycleListener) {
        listeners.remove(listener)
    }
    internal fun setVisible(view: MVVMView<*>, visible: Boolean) {
        view.viewModel.setVisible(visible)
        view.onViewModelVisibilityChanged(visible)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MVVMView<VM>, VM> getViewModel(view: T): VM? = mvvmViews[view] as? VM

    internal fun updateRouterParams() {
        // Iterates a snapshot of the entries, so map changes made while setting params don't
        // disturb the loop.
        ArrayList(mvvmViews.entries).forEach { (view, viewModel) ->
            if (viewModel.attached)
                viewModel.updateRouterParams = view.mvvmContext.navigatorContext
        }
    }

    internal fun forEachViewAndViewModel(action: (MVVMView<*>, StatefulViewModel) -> Unit) {
        // Iterates the live map, so the action must not add or remove entries; see
        // detachAndDestroyAllViewModels.
        mvvmViews.forEach {
            action.invoke(it.key, it.value)
        }
    }

    internal fun forEachViewModel(action: (StatefulViewModel) -> Unit) {
        mvvmViews.forEach {
            action.invoke(it.value)
        }
    }

    internal fun destroyViewModel(view: MVVMView<*>, reason: String) {
        // Uses the view's own model and removes the view from the registry.
        destroyViewModel(view, view.viewModel, reason)
    }

    private fun destroyViewModel(
        mvvmView: MVVMView<*>, viewModel: StatefulViewModel, reason: String,
        removeFromMap: Boolean = true
    ) {
        // The model is destroyed first, then unregistered, then listeners hear DESTROYED.
        viewModel.destroy()
        if (removeFromMap) {
            mvvmViews.remove(mvvmView)
        }
        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.DESTROYED(reason), mvvmView, viewModel)
    }

    internal fun detachAndDestroyAllViewModels(reason: String) {
        forEachViewAndViewModel { mvvmView, viewModel ->
            if (viewModel.attached) {
                detachViewModel(mvvmView, viewModel, reason)
            }
            // Passes false so the map isn't modified mid-iteration; it is emptied in one step
            // afterwards.
            destroyViewModel(mvvmView, viewModel, reason, false)
        }
        mvvmViews.clear()
    }

    internal fun detachViewModel(view: MVVMView<*>, reason: String) {
        detachViewModel(view, view.viewModel, reason)
    }

    private fun detachViewModel(view: MVVMView<*>, viewModel: StatefulViewModel, reason: String) {
        // A second detach is rethrown with the view and model attached to the message.
        try {
            viewModel.detached()
        } catch (e: StatefulViewModel.IllegalAttachStateException) {
            throw StatefulViewModel.IllegalAttachStateException("Call detach on a detached view model: view = $view, view model = $viewModel")
        }
        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.DETACHED(reason), view, viewModel)
        // The view callback comes last, after the model is detached and listeners are notified.
        view.onViewModelDetached()
    }

    internal fun detachAllViewModels(reason: String) {
        forEachViewAndViewModel { mvvmView, viewModel ->
            if (viewModel.attached) {
                detachViewModel(mvvmView, viewModel, reason)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun attachViewModel(view: MVVMView<*>, reason: String) {
        val viewModel = view.viewModel
        try {
            // The attach context is the navigator context map plus "view_params" and
            // "view_context" entries.
            val attachContext = view.mvvmContext.navigatorContext.asMap().apply {
                set("view_params", view.viewParams)
                set("view_context", GlobalViewRefTable.getRef(view))
            }

            viewModel.attached(attachContext.variant)
        } catch (e: StatefulViewModel.IllegalAttachStateException) {
            throw StatefulViewModel.IllegalAttachStateException("Call attach on a attached view model: view = ${view.javaClass}, view model type = ${viewModel.viewModelType}")
        }

        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.ATTACHED(reason), view, viewModel)
        (view as MVVMView<StatefulViewModel>).onViewModelAttached(viewModel)
    }

    internal fun attachAllViewModels(reason: String) {
        forEachViewAndViewModel { mvvmView, viewModel ->
            if (!viewModel.attached) {
                // attachViewModel reads view.viewModel, not the registry value passed here.
                attachViewModel(mvvmView, reason)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun createViewModel(view: MVVMView<*>) {
        // A view can hold only one model; a duplicate call throws IllegalStateException.
        if (mvvmViews.contains(view)) {
            error("a view model already attached to view: $view")
        }
        val moduleRuntime: ModuleRuntime = view.moduleRuntime
        val viewModel = createViewModelOf(view, moduleRuntime)
        // Registered before PRE_CREATE, so listeners and getViewModel already see the new model.
        mvvmViews[view] = viewModel

        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.PRE_CREATE(moduleRuntime), view, viewModel)

        viewModelInitializer?.invoke(view, viewModel)

        // Only the new map is forwarded; the old value is ignored.
        viewModel.bindStateful(object : StatefulViewModel.MapPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                view.onStateChange(newValue)
            }
        })
        viewModel.bindStateless(object : StatefulViewModel.MapPropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                view.onStatelessInit(newValue)
            }
        })

        MVVMViewAnnotationProcessor.process(view, viewModel)

        // CREATED reaches listeners before the model's own created call receives the view-created
        // context, and the view callback runs last.
        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.CREATED(moduleRuntime), view, viewModel)

        viewModel.created(view.mvvmContext.viewCreatedContext.variant)

        (view as MVVMView<StatefulViewModel>).onViewModelCreated(viewModel)
    }

    private fun dispatchViewModelLifecycleEvent(
        event: ViewModelLifecycleEvent,
        view: MVVMView<*>,
        viewModel: StatefulViewModel
    ) {
        // Each event is logged with reason, model and view, then listeners are notified in
        // registration order.
        LoggerHolder.log(6, LogTag.DEFAULT.name, "${event.name}: reason = ${event.reason}, vm = $viewModel, view = $view", null, "unknown_file", "unknown_method", 0)
        listeners.forEach { it.onViewModelLifecycleEvent(event, view, viewModel) }
    }

}
