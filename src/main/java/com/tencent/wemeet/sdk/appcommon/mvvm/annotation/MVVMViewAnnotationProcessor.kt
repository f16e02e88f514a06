/*
 * Uses reflection to bind each method a view marks with @VMProperty to changes of that named
 * property on its view model.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.annotation

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView

/** Marks a public view method `(Variant)` that gets each new value of the named property. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class VMProperty(val name: String)

object MVVMViewAnnotationProcessor {
    fun process(view: MVVMView<*>, viewModel: StatefulViewModel) {
        // Class.methods lists only public methods, inherited ones included, so an annotated
        // private or protected method is never bound.
        view.javaClass.methods.forEach { method ->
            val name = method.getAnnotation(VMProperty::class.java)?.name ?: return@forEach
            viewModel.bindPropChanged(name, object : StatefulViewModel.PropChangedHandler {
                override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                    // Only the new value is passed, so the method must take exactly one Variant;
                    // otherwise invoke throws at the first change.
                    method.invoke(view, newValue)
                }
            })
        }
    }
}
