/*
 * Connects a Dialog to the MVVM lifecycle machinery. On construction it unwraps the dialog context
 * to find the hosting MVVMActivity, requires an ObservableLayoutInflater reachable from that
 * context, and then builds an MVVMLifecycle with itself as owner. It registers with the activity
 * so that, when the activity finishes destroying, the dialog's view tree is permanently detached.
 * onDestroy removes that registration. Content and decor views come from the dialog's window, and
 * navigator data comes from the MVVMDialog's params.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MVVMDialogLifecycle(
    private val dialog: Dialog,
    vmInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)? = null) :
    MVVMLifecycleOwner,
    MVVMActivity.ActivityPostDestroyListener {

    private val mvvmLifecycleOwner: MVVMLifecycleOwner? = dialog.context as? MVVMLifecycleOwner
    private val parentActivity: MVVMActivity?
    private val layoutInflater: ObservableLayoutInflater

    override val observableLayoutInflater: ObservableLayoutInflater
        get() = layoutInflater


    init {
        // Walk up the ContextWrapper chain to find the hosting activity
        var baseContext: Context = dialog.context
        // Stops at the first MVVMActivity or at the first context that is not a wrapper. For
        // example, a ContextThemeWrapper around an MVVMActivity takes one step.
        while (baseContext !is MVVMActivity && baseContext is ContextWrapper) {
            // A wrapper whose base is itself would otherwise loop forever.
            if (baseContext == baseContext.baseContext) {
                break
            }
            baseContext = baseContext.baseContext
        }
        // Stays null when the chain ends at some other context, such as an application context. In
        // that case no destroy listener is ever registered.
        this.parentActivity = baseContext as? MVVMActivity
        // Must run before mvvmLifecycle is built below, because properties and init blocks
        // initialize in declaration order.
        layoutInflater = getObservableLayoutInflater(dialog.context)
            ?: throw IllegalStateException("You must wrap context by ObservableLayoutInflater.wrapContext() to use mvvm dialog lifecycle")
    }

    override val mvvmLifecycle = MVVMLifecycle(this, vmInitializer)

    /**
     * Registration happens only after mvvmLifecycle exists, so an activity callback never reaches
     * an uninitialized lifecycle.
     */
    init {
        parentActivity?.addPostDestroyListener(this)
    }

    /**
     * Permanently detaches the view tree and then unregisters, so this runs at most once per
     * registration.
     */
    override fun onActivityPostDestroy(activity: MVVMActivity) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "activity = $activity", null, "unknown_file", "unknown_method", 0)
        mvvmLifecycle.viewLifecycle.permanentlyDetachViewTree("dialog's activity destroy")
        parentActivity?.removePostDestroyListener(this)
    }

    override val contentView: ViewGroup
        get() = decorView.findViewById(android.R.id.content)


    /**
     * Requires the dialog to have a window. Each access looks the decor view up again.
     */
    override val decorView: ViewGroup
        get() = dialog.window!!.decorView as ViewGroup

    /**
     * Requires the dialog to be an MVVMDialog. Without params, each access builds a new map
     * Variant.
     */
    override val navigatorContext: Variant
        get() = (dialog as MVVMDialog).navigatorParams ?: Variant.CREATOR.newMap().variant

    /**
     * Must be called when the dialog is torn down so the activity stops calling back into this
     * lifecycle.
     */
    fun onDestroy() {
        parentActivity?.removePostDestroyListener(this)
    }

    /**
     * Reads decorView, so it also needs the dialog's window.
     */
    override fun toString(): String {
        return "MVVMDialogLifecycle(dialog=$dialog, decorView=$decorView)"
    }


    /**
     * Checks the context's own inflater first, then one level down through a ContextThemeWrapper's
     * base. A Dialog usually wraps the context it was given in a ContextThemeWrapper. Returns null
     * if neither yields an observable inflater.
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
