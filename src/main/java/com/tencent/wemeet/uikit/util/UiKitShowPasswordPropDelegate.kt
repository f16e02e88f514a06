/*
 * Delegate holding whether a WMPasswordBox shows its password text; the default is false.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.box.WMPasswordBox
import kotlin.reflect.KProperty

internal class UiKitShowPasswordPropDelegate(
    private val lazyView: () -> WMPasswordBox
) {
    private var showPasswordText = false

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return showPasswordText
    }

    operator fun setValue(any: Any, property: KProperty<*>, show: Boolean) {
        if (showPasswordText != show) {
            showPasswordText = show
            // updatePasswordType runs only on an actual change, after the field is updated, so
            // reading this property at that point gives the new value.
            lazyView().updatePasswordType()
        }
    }
}
