package com.tencent.wemeet.uikit.util

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** An observable property that, like the kit's other delegates, reports real changes only. */
abstract class UiKitPropDelegate<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T) = oldValue != newValue
}
