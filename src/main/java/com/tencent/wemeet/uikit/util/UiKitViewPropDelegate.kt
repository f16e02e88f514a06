/*
 * Adds an observableUiKitProp factory to Delegates that builds a UiKitPropDelegate holding
 * initialValue and forwards each afterChange call to the caller's onChange lambda.
 */
package com.tencent.wemeet.uikit.util

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> Delegates.observableUiKitProp(
    initialValue: T,
    onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit
): ReadWriteProperty<Any, T> =
    object : UiKitPropDelegate<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
    }
