/*
 * Delegate that stores a click listener and passes it to the view's setOnClickListener on every
 * assignment, including null and repeats of the same listener.
 */
package com.tencent.wemeet.uikit.util

import android.view.View
import kotlin.reflect.KProperty

internal class UiKitOnClickListenerPropDelegate(private val lazyView: () -> View) {

    private var listener: View.OnClickListener? = null

    operator fun getValue(any: Any, property: KProperty<*>): View.OnClickListener? {
        return listener
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: View.OnClickListener?) {
        listener = value
        lazyView().setOnClickListener(listener)
    }
}
