package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.app.Dialog
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater

/** A dialog whose MVVM views get view models; they end when the dialog is dismissed. */
open class MVVMDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(ObservableLayoutInflater.wrapContext(context), themeResId) {

    /** The route's parameters, given to the view models as their navigator context. */
    var navigatorParams: Variant? = null

    open fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {}

    private val mvvmDialogLifecycle = MVVMDialogLifecycle(this) { view, viewModel -> initViewModel(view, viewModel) }

    override fun onStop() {
        super.onStop()
        mvvmDialogLifecycle.onDestroy()
    }
}
