/*
 * Delegate with no state of its own: it reads and writes imageResId on the IImageButton from
 * lazyView, and writes only when the string differs.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.button.IImageButton
import kotlin.reflect.KProperty

internal class UiKitParentImageResPropDelegate(
    private val lazyView: () -> IImageButton
) {
    operator fun getValue(any: Any, property: KProperty<*>): String {
        return lazyView().imageResId
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: String) {
        if (lazyView().imageResId != s) {
            lazyView().imageResId = s
        }
    }
}
