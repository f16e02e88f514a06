/*
 * Delegate holding a WMMessage's MessageType, which starts at INFO. When a later assignment
 * changes the type, it calls applyCurrentTheme on the message.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.message.MessageType
import com.tencent.wemeet.uikit.widget.message.WMMessage
import kotlin.reflect.KProperty

internal class UiKitMessageTypeDelegate(
    private val lazyMessage: () -> WMMessage
) {
    // The first assignment only stores the value without re-theming the view
    private var isInit = true
    private var type: MessageType = MessageType.INFO

    operator fun getValue(any: Any, property: KProperty<*>): MessageType {
        return type
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: MessageType) {
        if (this.type != type) {
            this.type = type
            if (!isInit) {
                lazyMessage().applyCurrentTheme()
            }
        }
        // isInit is cleared after the first call whether or not the value changed, so only the
        // very first assignment skips re-theming.
        if (isInit) isInit = false
    }
}
