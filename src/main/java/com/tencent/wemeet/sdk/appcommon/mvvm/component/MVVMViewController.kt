/*
 * Binds one MVVMView to its owner's ViewModelLifecycle. It forwards create, attach, detach and
 * destroy for that view, passing reason strings through unchanged.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycle

class MVVMViewController(owner: MVVMLifecycleOwner, private val view: MVVMView<*>) {

    private val viewModelLifecycle: ViewModelLifecycle

    fun attach(reason: String) {
        viewModelLifecycle.attachViewModel(view, reason)
    }

    fun create() {
        viewModelLifecycle.createViewModel(view)
    }

    fun destroy(reason: String) {
        viewModelLifecycle.destroyViewModel(view, reason)
    }

    fun detach(reason: String) {
        viewModelLifecycle.detachViewModel(view, reason)
    }

    /**
     * False when there is no view model. A non-null view model that is not a StatefulViewModel
     * makes the cast throw.
     */
    fun isAttached() = (viewModelLifecycle.getViewModel(view) as StatefulViewModel?)?.attached == true


    /**
     * The owner's mvvmLifecycle must already exist when this controller is constructed.
     */
    init {
        viewModelLifecycle = owner.mvvmLifecycle.viewModelLifecycle
    }
}
