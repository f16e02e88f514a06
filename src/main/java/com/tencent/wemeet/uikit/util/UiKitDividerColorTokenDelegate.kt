/*
 * Backs a WMDivider's colour token. A changed token is stored, and after the first assignment it
 * makes the divider restyle through applyCurrentTheme.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.WMDivider
import kotlin.reflect.KProperty

internal class UiKitDividerColorTokenDelegate(
    private val lazyDivider: () -> WMDivider
) {
    // The first assignment only stores the token; the divider applies its theme itself
    private var isInit = true
    private var token = ""

    operator fun getValue(any: Any, property: KProperty<*>): String {
        return token
    }

    operator fun setValue(any: Any, property: KProperty<*>, token: String) {
        // Assigning the same token again does nothing, so there is no needless restyle.
        if (this.token != token) {
            this.token = token
            if (!isInit) {
                lazyDivider().applyCurrentTheme()
            }
        }
        if (isInit) isInit = false
    }
}
