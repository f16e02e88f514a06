/*
 * Finds the view model class that a view names as MVVMView's type argument, and has the view's
 * module runtime create it.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.internal

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import java.lang.reflect.ParameterizedType

internal val MVVMView<*>.moduleRuntime: ModuleRuntime
    get() = mvvmContext.moduleRuntime

/** A view model of the class the view names as MVVMView's type argument. */
internal fun createViewModelOf(view: MVVMView<*>, moduleRuntime: ModuleRuntime): StatefulViewModel =
    moduleRuntime.createViewModel(viewModelClassOf(view.javaClass))

/**
 * Checks the interfaces each class declares directly, from the view's class up through its
 * superclasses, and returns the first MVVMView argument that is a StatefulViewModel class. For
 * example, AvatarView and any subclass of it give AvatarViewModel. A type variable or wildcard
 * argument is not a Class, so the search goes on, and it ends at StatefulViewModel itself.
 */
private fun viewModelClassOf(viewClass: Class<*>): Class<out StatefulViewModel> {
    var type: Class<*>? = viewClass
    while (type != null) {
        for (i in type.genericInterfaces) {
            val arg = (i as? ParameterizedType)?.takeIf { it.rawType == MVVMView::class.java }?.actualTypeArguments?.get(0)
            if (arg is Class<*> && StatefulViewModel::class.java.isAssignableFrom(arg)) {
                return arg.asSubclass(StatefulViewModel::class.java)
            }
        }
        type = type.superclass
    }
    return StatefulViewModel::class.java
}
