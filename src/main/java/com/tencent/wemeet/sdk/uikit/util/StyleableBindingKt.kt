/*
 * Entry points for styleable binding. A view that is also a binding context passes its own
 * context. Any other context passes one in. bindStyleable captures the value class through a
 * reified type.
 */
@file:JvmName("StyleableBindingKt")

package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

fun <T> T.applyStyleableBinding(
    attrs: AttributeSet?,
    defAttrStyle: Int,
    attr: IntArray
) where T : View, T : StyleableBindingContext {
    StyleableBindingInternals.process(context, this, attrs, defAttrStyle, attr)
}

fun StyleableBindingContext.applyStyleableBinding(
    context: Context,
    attrs: AttributeSet?,
    defAttrStyle: Int,
    attr: IntArray
) {
    StyleableBindingInternals.process(context, this, attrs, defAttrStyle, attr)
}

/**
 * UNKNOWN suits String, CharSequence and Boolean. Int or Float bindings left at UNKNOWN throw once
 * their attribute is present.
 */
inline fun <reified V : Any> StyleableBindingContext.bindStyleable(
    id: Int,
    prop: ViewProp<V>,
    type: StyleableType = StyleableType.UNKNOWN
): PropDelegate<Any, V> {
    return StyleableBindingInternals.bindStyleable(this, id, prop, V::class.java, type)
}
