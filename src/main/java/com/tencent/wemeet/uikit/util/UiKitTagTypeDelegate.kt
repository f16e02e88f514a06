/*
 * Delegate holding a WMTag's TagType, default NEW, which calls updateColor on the tag when a later
 * assignment changes it.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.text.TagType
import com.tencent.wemeet.uikit.widget.text.WMTag
import kotlin.reflect.KProperty

internal class UiKitTagTypeDelegate(
    private val lazyTag: () -> WMTag
) {
    // The first assignment only stores the value without recoloring the tag
    private var isInit = true
    private var type: TagType = TagType.NEW

    operator fun getValue(any: Any, property: KProperty<*>): TagType {
        return type
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: TagType) {
        // Example: a first assignment of NEW changes nothing. A later switch to another type
        // stores it and recolors. Assigning the same type again does nothing.
        if (this.type != type) {
            this.type = type
            if (!isInit) {
                lazyTag().updateColor()
            }
        }
        if (isInit) isInit = false
    }
}
