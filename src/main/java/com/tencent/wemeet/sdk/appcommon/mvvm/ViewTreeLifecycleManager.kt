package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

/** Why views left the tree; it is the reason the view models are given. */
class ViewRemovedEvent(val reason: String)

/**
 * Follows the view tree under [rootView]: MVVM views added to it get a view model, attached while
 * the root is in a window; removed views lose theirs. A RecyclerView below gets a
 * [RecyclerViewTreeLifecycle] of its own.
 */
open class ViewTreeLifecycleManager<T : View>(
    protected val viewModelLifecycle: ViewModelLifecycle,
    val rootView: T
) {
    private var treeDetached = false
    private val children = ArrayList<ViewTreeLifecycleManager<*>>()

    private val hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            if (treeDetached) return
            watch(child)
            handleChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (!treeDetached) handleChildViewRemoved(ViewRemovedEvent("view removed"), parent, child)
        }
    }

    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            mvvmViews(rootView).forEach { if (!isViewModelAttached(it)) viewModelLifecycle.attachViewModel(it, "view tree attached") }
        }

        override fun onViewDetachedFromWindow(v: View) {
            mvvmViews(rootView).forEach { if (isViewModelAttached(it)) viewModelLifecycle.detachViewModel(it, "view tree detached") }
        }
    }

    init {
        watch(rootView)
        rootView.addOnAttachStateChangeListener(windowListener)
    }

    private fun watch(view: View) {
        if (view is RecyclerView && view !== rootView) {
            if (children.none { it.rootView === view }) children.add(RecyclerViewTreeLifecycle(viewModelLifecycle, view))
            return
        }
        if (view is ViewGroup) {
            view.setOnHierarchyChangeListener(hierarchyListener)
            for (i in 0 until view.childCount) watch(view.getChildAt(i))
        }
    }

    /** The MVVM views of a subtree, leaving out those in RecyclerViews below the root. */
    private fun mvvmViews(view: View): List<MVVMView<*>> = ArrayList<MVVMView<*>>().also { collect(view, it) }

    private fun collect(view: View, out: MutableList<MVVMView<*>>) {
        if (view is MVVMView<*>) out.add(view)
        if (view is ViewGroup && (view !is RecyclerView || view === rootView)) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }

    private fun ensureViewModel(view: MVVMView<*>) {
        if (viewModelLifecycle.getViewModel(view) == null) viewModelLifecycle.createViewModel(view)
    }

    protected fun isViewModelAttached(view: MVVMView<*>) =
        (viewModelLifecycle.getViewModel(view) as? StatefulViewModel)?.attached == true

    /** Hands an inflated tree to the manager of the RecyclerView it was inflated for, or takes it. */
    internal fun dispatchViewTreeInflated(root: ViewGroup?, view: View) {
        if (treeDetached) return
        val child = children.firstOrNull { root != null && isWithin(root, it.rootView) }
        if (child != null) return child.dispatchViewTreeInflated(root, view)
        mvvmViews(view).forEach(::ensureViewModel)
        handleChildViewTreeInflated(root, view)
    }

    private fun isWithin(view: View, ancestor: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === ancestor) return true
            v = v.parent as? View
        }
        return false
    }

    open fun handleChildViewAdded(parent: View, child: View) {
        mvvmViews(child).forEach {
            ensureViewModel(it)
            if (rootView.isAttachedToWindow && !isViewModelAttached(it)) viewModelLifecycle.attachViewModel(it, "view added")
        }
    }

    open fun handleChildViewRemoved(event: ViewRemovedEvent, parent: View, child: View) {
        mvvmViews(child).forEach {
            if (viewModelLifecycle.getViewModel(it) == null) return@forEach
            if (isViewModelAttached(it)) viewModelLifecycle.detachViewModel(it, event.reason)
            viewModelLifecycle.destroyViewModel(it, event.reason)
        }
    }

    open fun handleChildViewTreeInflated(root: ViewGroup?, view: View) {
        mvvmViews(view).forEach { it.onViewTreeInflated() }
    }

    /** Detaches and destroys every view model of the owner; the tree is followed no more. */
    fun permanentlyDetachViewTree(reason: String) {
        if (treeDetached) return
        viewModelLifecycle.detachAndDestroyAllViewModels(reason)
        onViewTreeLifecycleDetached()
    }

    open fun onViewTreeLifecycleDetached() {
        treeDetached = true
        rootView.removeOnAttachStateChangeListener(windowListener)
        children.forEach { it.onViewTreeLifecycleDetached() }
    }
}
