/*
 * Delegate storing a WMTableItem's description text, which starts empty. It calls updateDescText
 * on the item when a later assignment changes the text.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.table.WMTableItem
import kotlin.reflect.KProperty

internal class UiKitTableItemDescDelegate(
    private val lazyView: () -> WMTableItem
) {
    // The first assignment only stores the value without refreshing the view
    private var isInit = true
    private var text: CharSequence = ""

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: CharSequence) {
        // An equal value is ignored, and the first call, changed or not, only clears isInit.
        if (text != s) {
            text = s
            if (!isInit) {
                lazyView().updateDescText()
            }
        }
        if (isInit) isInit = false
    }
}
