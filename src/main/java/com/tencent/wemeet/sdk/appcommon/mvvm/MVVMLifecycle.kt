package com.tencent.wemeet.sdk.appcommon.mvvm

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** An activity, dialog or popup whose MVVM views get their view models from its [mvvmLifecycle]. */
interface MVVMLifecycleOwner {
    val mvvmLifecycle: MVVMLifecycle
    val observableLayoutInflater: ObservableLayoutInflater
    val contentView: ViewGroup
    val decorView: ViewGroup
    val navigatorContext: Variant

    /** Whether the view tree may come back after leaving its window; otherwise that ends it. */
    val allowReAttach: Boolean
        get() = false

    val moduleRuntime: ModuleRuntime
        get() = ModuleRuntime.APP
}

/**
 * Joins an owner's inflater and view tree to its view models: views made by the inflater get a view
 * model, which is attached while the view is in the owner's window.
 */
class MVVMLifecycle(
    private val owner: MVVMLifecycleOwner,
    vmInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)?
) {
    val viewModelLifecycle = ViewModelLifecycle(vmInitializer)
    val viewLifecycle = ViewTreeLifecycleManager(viewModelLifecycle, owner.decorView)

    init {
        val inflater = owner.observableLayoutInflater
        synchronized(owners) { owners[inflater.context] = WeakReference(owner) }
        inflater.addObserver { root, view -> viewLifecycle.dispatchViewTreeInflated(root, view) }
        owner.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                if (!owner.allowReAttach) viewLifecycle.permanentlyDetachViewTree("view tree left its window")
            }
        })
    }

    companion object {
        private val owners = WeakHashMap<Context, WeakReference<MVVMLifecycleOwner>>()

        /** The owner whose inflater has this context, or one that the context wraps. */
        fun ownerOf(context: Context): MVVMLifecycleOwner? {
            var c: Context? = context
            while (c != null) {
                synchronized(owners) { owners[c]?.get() }?.let { return it }
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}
