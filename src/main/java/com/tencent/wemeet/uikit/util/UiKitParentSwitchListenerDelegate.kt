/*
 * Delegate that forwards a property to a WMSwitch's switchOnChangedListener. The getter reads it
 * from the switch, and the setter writes only when the new listener differs from the current one.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import kotlin.reflect.KProperty

internal class UiKitParentSwitchListenerDelegate(
    private val lazyView: () -> WMSwitch
) {

    operator fun getValue(
        any: Any,
        property: KProperty<*>
    ): WMSwitch.OnCheckedChangedListener? {
        return lazyView().switchOnChangedListener
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        listener: WMSwitch.OnCheckedChangedListener?
    ) {
        if (lazyView().switchOnChangedListener != listener) {
            lazyView().switchOnChangedListener = listener
        }
    }
}
