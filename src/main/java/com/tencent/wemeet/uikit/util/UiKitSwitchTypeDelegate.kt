/*
 * Delegate holding a WMSwitch's SwitchType, default NORMAL, which calls applyCurrentTheme when a
 * later assignment changes it.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.switchbutton.SwitchType
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

internal class UiKitSwitchTypeDelegate(
    private val lazySwitch: () -> WMSwitch
) {
    // The first assignment only stores the value without re-theming the view
    private var isInit = true
    private var switchType: SwitchType = SwitchType.NORMAL

    operator fun getValue(any: Any, property: KProperty<*>): SwitchType {
        return switchType
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: SwitchType) {
        // If the first assignment is NORMAL nothing changes. If it is another type, the value is
        // stored but the theme is not reapplied. Either way isInit is cleared.
        if (switchType != type) {
            switchType = type
            if (!isInit) {
                lazySwitch().applyCurrentTheme()
            }
        }
        if (isInit) isInit = false
    }
}
