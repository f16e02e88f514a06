/*
 * Stores a WMViewState for a property and pushes later changes to the view from lazyView through
 * onStateChanged.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.IStatefulView
import com.tencent.wemeet.uikit.widget.WMViewState
import kotlin.reflect.KProperty

class UiKitViewStateDelegate(private val lazyView: () -> IStatefulView) {
    private var currentState: WMViewState = WMViewState.STATE_NORMAL
    private var isInit: Boolean = true
    // The first assignment only records the state without notifying the view.
    operator fun setValue(any: Any, property: KProperty<*>, state: WMViewState) {
        if (currentState != state) {
            currentState = state
            if (!isInit) {
                lazyView().onStateChanged(currentState)
            }
        }
        // The flag is cleared on the first call even when that state equals the default, so any
        // later different state notifies the view.
        if (isInit) {
            isInit = false
        }
    }

    operator fun getValue(any: Any, property: KProperty<*>): WMViewState {
        return currentState
    }
}
