/*
 * Delegate that maps a Boolean property onto a WMSwitch's isSwitchOn. It reads the state directly
 * and assigns only when the requested state differs, so repeated equal writes never touch the
 * switch.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

internal class UiKitParentSwitchStateDelegate(
    private val lazyView: () -> WMSwitch
) {
    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        return lazyView().isSwitchOn
    }

    operator fun setValue(any: Any, property: KProperty<*>, switchOn: Boolean) {
        if (lazyView().isSwitchOn != switchOn) {
            lazyView().isSwitchOn = switchOn
        }
    }
}
