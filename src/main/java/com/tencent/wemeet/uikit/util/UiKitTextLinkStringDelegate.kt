/*
 * Delegate that turns a plain string into a TextLink. Each changed value is wrapped with the
 * clickAction given at construction and assigned to the view's textLink.
 */
package com.tencent.wemeet.uikit.util

import android.view.View
import com.tencent.wemeet.uikit.widget.text.TextLink
import com.tencent.wemeet.uikit.widget.text.WMTextLink
import kotlin.reflect.KProperty

internal class UiKitTextLinkStringDelegate(
    private val lazyView: () -> WMTextLink,
    private val clickAction: ((view: View) -> Unit)? = null
) {
    /**
     * Starts empty, so a first assignment of an empty string never reaches the view.
     */
    private var text: String = ""

    operator fun getValue(any: Any, property: KProperty<*>): String {
        return text
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: String) {
        if (text != s) {
            text = s
            lazyView().textLink = TextLink(text, clickAction)
        }
    }
}
