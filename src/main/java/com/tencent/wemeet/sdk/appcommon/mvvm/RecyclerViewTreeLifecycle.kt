/*
 * Links the view models of RecyclerView item views to the RecyclerView's recycle pool. At
 * construction the default pool is swapped for the inner pool below. A holder entering the pool
 * has its MVVM view models detached. A holder taken back out has them re-attached. Holders the
 * pool drops or clears have their view models destroyed. After the lifecycle is detached, these
 * pool actions are only logged and skipped. Inflated item trees attach any MVVM view whose model
 * is not yet attached, and add/remove events are ignored.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.tencent.wemeet.ktextensions.viewTreeChildren
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class RecyclerViewTreeLifecycle(viewModelLifecycle: ViewModelLifecycle, rootView: RecyclerView) :
    ViewTreeLifecycleManager<RecyclerView>(viewModelLifecycle, rootView) {

    private var detached = false

    init {
        // The pool must be exactly the stock class, so a custom pool set earlier fails with
        // IllegalStateException instead of being silently replaced.
        check(rootView.recycledViewPool.javaClass == RecyclerView.RecycledViewPool::class.java)
        rootView.setRecycledViewPool(RecycledViewPool())
    }

    inner class RecycledViewPool : RecyclerView.RecycledViewPool() {

        // View holders actually kept by the pool; their view models are destroyed on clear.
        val scraps = arrayListOf<ViewHolder>()

        override fun clear() {
            super.clear()

            // Runs after super.clear(), so the pool no longer holds these holders when their view
            // models are destroyed.
            scraps.forEach {
                destroyView(it.itemView)
            }
            scraps.clear()
        }

        override fun getRecycledView(viewType: Int): ViewHolder? {
            val holder = super.getRecycledView(viewType)

            holder?.itemView?.let {
                reuseView(it)
            }
            // Removing a null holder (empty heap) is a no-op.
            scraps.remove(holder)

            return holder
        }

        override fun putRecycledView(scrap: ViewHolder) {
            // Detach runs before the pool decides whether to keep the holder, so it happens either
            // way.
            recycleView(scrap.itemView)

            // When the per-type heap is already full, super drops the holder and the count stays
            // the same. Example: 3 before and 4 after means the holder is tracked; 5 before and 5
            // after means its view models are destroyed now.
            val scrapHeapSize = getRecycledViewCount(scrap.itemViewType);
            super.putRecycledView(scrap)
            if (getRecycledViewCount(scrap.itemViewType) > scrapHeapSize)
                scraps.add(scrap)
            else
                destroyView(scrap.itemView)
        }
    }

    private fun destroyView(view: View) {
        if (detached) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "destroy view model of view $view failed", null, "unknown_file", "unknown_method", 0)
            return
        }
        view.viewTreeChildren.forEach {
            if (it is MVVMView<*>) {
                viewModelLifecycle.destroyViewModel(it, "item view destroyed")
            }
        }
    }

    private fun recycleView(view: View) {
        if (detached) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "recycle view model of view $view failed", null, "unknown_file", "unknown_method", 0)
            return
        }
        view.viewTreeChildren.forEach {
            // Only attached models are detached, so models that were never attached or are already
            // detached are left alone.
            if (it is MVVMView<*> && it.viewModel.attached) {
                viewModelLifecycle.detachViewModel(it, "item view recycled")
            }
        }
    }

    private fun reuseView(view: View) {
        if (detached) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "reuse view model of view $view failed", null, "unknown_file", "unknown_method", 0)
            return
        }
        view.viewTreeChildren.forEach {
            // Attaches without checking state, because recycleView detached these models when the
            // holder entered the pool.
            if (it is MVVMView<*>) {
                viewModelLifecycle.attachViewModel(it, "item view reusued")
            }
        }
    }

    private inline fun runOnAttached(detachedMessage: () -> String, block: () -> Unit) {
        if (detached) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, detachedMessage(), null, "unknown_file", "unknown_method", 0)
            return
        }
        block()
    }

    override fun onViewTreeLifecycleDetached() {
        super.onViewTreeLifecycleDetached()
        // Set after super, so the pool callbacks refuse work from now on.
        detached = true
    }

    override fun handleChildViewAdded(parent: View, child: View) { }

    override fun handleChildViewTreeInflated(root: ViewGroup?, view: View) {
        view.viewTreeChildren.forEach {
            if (it is MVVMView<*>) {
                // Attach only when needed, but onViewTreeInflated is called for every MVVM view in
                // the tree.
                if (!isViewModelAttached(it))
                    viewModelLifecycle.attachViewModel(it, "view tree inflated")
                it.onViewTreeInflated()
            }
        }
    }

    /**
     * Removals are ignored here; item view models are detached and destroyed through the pool
     * callbacks instead.
     */
    override fun handleChildViewRemoved(
        event: ViewRemovedEvent,
        parent: View,
        child: View
    ) {
    }
}
