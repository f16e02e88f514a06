/*
 * Backs a WMCheckBox's checked property. Only a value that differs from the stored one redraws the
 * box image and may reach checkedChangedListener.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.WMCheckBox
import kotlin.reflect.KProperty

internal class UiKitCheckBoxStateDelegate(
    private val lazyCheckBox: () -> WMCheckBox
) {
    // The listener is not told of the first assignment
    private var isInit = true
    private var checked = false

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return checked
    }

    operator fun setValue(any: Any, property: KProperty<*>, checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            lazyCheckBox().loadCheckBoxImage()
            if (!isInit) {
                lazyCheckBox().checkedChangedListener?.onCheckChanged(checked)
            }
        }
        // Any first assignment ends the init phase, even an equal one: assigning false first
        // changes nothing, yet a later true is reported.
        if (isInit) isInit = false
    }
}
