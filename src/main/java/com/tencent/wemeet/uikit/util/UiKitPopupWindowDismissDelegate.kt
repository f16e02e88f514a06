/*
 * Delegate that keeps its own copy of a PopupWindow dismiss listener and registers it on the
 * window only when the value changes.
 */
package com.tencent.wemeet.uikit.util

import android.widget.PopupWindow
import kotlin.reflect.KProperty

class UiKitPopupWindowDismissDelegate(
    val lazyWindow: () -> PopupWindow
) {
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    operator fun getValue(
        any: Any,
        property: KProperty<*>
    ): PopupWindow.OnDismissListener? {
        return onDismissListener
    }

    operator fun setValue(
        any: Any,
        property: KProperty<*>,
        s: PopupWindow.OnDismissListener?
    ) {
        // Assigning the same listener twice does nothing, and assigning null passes null to
        // setOnDismissListener.
        if (onDismissListener != s) {
            onDismissListener = s
            lazyWindow().setOnDismissListener(onDismissListener)
        }
    }
}
