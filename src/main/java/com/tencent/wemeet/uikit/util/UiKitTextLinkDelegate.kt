/*
 * Delegate storing a nullable TextLink and passing it to setTextAndLinkAction on every assignment.
 * There is no equality check, so reassigning the same link applies it again.
 */
package com.tencent.wemeet.uikit.util

import com.tencent.wemeet.uikit.widget.text.TextLink
import com.tencent.wemeet.uikit.widget.text.WMTextLink
import kotlin.reflect.KProperty

internal class UiKitTextLinkDelegate(
    private val lazyView: () -> WMTextLink
) {
    private var textLink: TextLink? = null

    operator fun getValue(any: Any, property: KProperty<*>): TextLink? {
        return textLink
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: TextLink?) {
        textLink = s
        lazyView().setTextAndLinkAction(textLink)
    }
}
