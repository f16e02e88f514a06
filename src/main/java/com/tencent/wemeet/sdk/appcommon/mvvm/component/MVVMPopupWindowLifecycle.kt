/*
 * Serves as the MVVMLifecycleOwner for an MVVMPopupWindow. On construction it requires an
 * observable inflater from the popup's context and builds an MVVMLifecycle. It then observes the
 * parent lifecycle only when the popup supplies an AllowReAttachRootView. When that parent reaches
 * ON_DESTROY, the view tree is permanently detached and observation stops. Content and decor views
 * are both the popup's rootView, and navigator data is borrowed from the popup context's owner
 * when there is one.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater

internal class MVVMPopupWindowLifecycle(
    private val popupWindow: MVVMPopupWindow,
    vmInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)? = null
) :
    MVVMLifecycleOwner, LifecycleObserver {

    private val mvvmLifecycleOwner: MVVMLifecycleOwner? = popupWindow.context as? MVVMLifecycleOwner
    private val layoutInflater: ObservableLayoutInflater

    override val observableLayoutInflater: ObservableLayoutInflater
        get() = layoutInflater


    /**
     * Read once, so a later change in the popup's getter has no effect here.
     */
    private val allowReAttachRootView: AllowReAttachRootView? = popupWindow.allowReAttachRootView

    /**
     * Must run before mvvmLifecycle below, because initialization follows declaration order.
     */
    init {
        layoutInflater = getObservableLayoutInflater(popupWindow.context)
            ?: throw IllegalStateException("You must wrap context by ObservableLayoutInflater.wrapContext() to use mvvm dialog lifecycle")
    }

    override val mvvmLifecycle = MVVMLifecycle(this, vmInitializer)

    /**
     * Observation is added only after mvvmLifecycle exists, because the destroy callback uses it.
     */
    init {
        allowReAttachRootView?.parentLifecycle?.addObserver(this)
    }

    /**
     * Invoked by the androidx lifecycle through the annotation, not by direct calls.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroy() {
        mvvmLifecycle.viewLifecycle.permanentlyDetachViewTree("popup's activity destroy")
        // This observer is registered only when allowReAttachRootView is non-null, so the non-null
        // assertion holds on this path.
        allowReAttachRootView!!.parentLifecycle.removeObserver(this)
    }

    /**
     * True exactly when a parent lifecycle is being observed.
     */
    override val allowReAttach: Boolean
        get() = allowReAttachRootView != null

    override val contentView: ViewGroup
        get() = popupWindow.rootView

    override val decorView: ViewGroup
        get() = popupWindow.rootView

    /**
     * Builds a new map Variant on each access when the context is not an MVVMLifecycleOwner.
     */
    override val navigatorContext: Variant
        get() = mvvmLifecycleOwner?.navigatorContext ?: Variant.CREATOR.newMap().variant

    /**
     * Tries the context's own inflater, then the base of a ContextThemeWrapper one level down.
     */
    private fun getObservableLayoutInflater(context: Context): ObservableLayoutInflater? {
        val layoutInflater = getLayoutInflater(context)
        if (layoutInflater != null && layoutInflater is ObservableLayoutInflater) {
            return layoutInflater
        }
        return (context as? ContextThemeWrapper)?.let {
            (getLayoutInflater(it.baseContext) as? ObservableLayoutInflater)
        }
    }

    private fun getHasObservableLayoutInflater(context: Context) =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) is ObservableLayoutInflater

    private fun getLayoutInflater(context: Context) =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

}
