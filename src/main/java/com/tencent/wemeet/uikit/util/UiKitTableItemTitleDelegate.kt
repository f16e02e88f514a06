/*
 * Delegate storing a WMTableItem's title and pushing each changed value into contentTitle through
 * TextViewUtil.applyText.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.table.WMTableItem
import kotlin.reflect.KProperty

internal class UiKitTableItemTitleDelegate(
    private val lazyView: () -> WMTableItem
) {
    // The description state is not updated for the first assignment
    private var isInit = true
    private var text: CharSequence = ""

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: CharSequence) {
        if (text != s) {
            text = s
            // The title view is updated even on the first assignment; only
            // tryUpdateDescTextState(false) is held back until later assignments.
            TextViewUtil.applyText(lazyView().contentTitle, text)
            if (!isInit) {
                lazyView().tryUpdateDescTextState(false)
            }
        }
        if (isInit) isInit = false
    }
}
