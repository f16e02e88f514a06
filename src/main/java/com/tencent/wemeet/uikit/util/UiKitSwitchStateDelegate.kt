/*
 * Delegate storing a WMSwitch's on/off state, default false. A change reloads the switch drawable.
 * Except on the first assignment, a change also notifies the switch's listener when fromUser is
 * set.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

internal class UiKitSwitchStateDelegate(
    private val lazySwitch: () -> WMSwitch
) {
    // The listener is not notified for the first assignment
    private var isInit = true
    private var switchOn: Boolean = false

    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return switchOn
    }

    operator fun setValue(any: Any, property: KProperty<*>, switchOn: Boolean) {
        if (this.switchOn != switchOn) {
            this.switchOn = switchOn
            lazySwitch().loadCurrentDrawable()
            // Example: with fromUser false the drawable still updates but onCheckChanged is not
            // called. A first assignment of true redraws without notifying.
            if (!isInit && lazySwitch().fromUser) {
                lazySwitch().switchOnChangedListener?.onCheckChanged(switchOn)
            }
        }
        if (isInit) isInit = false
    }
}
