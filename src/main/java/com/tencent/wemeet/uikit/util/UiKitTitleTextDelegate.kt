/*
 * Backs a CharSequence property with a title TextView. Non-empty text shows the view and applies
 * the text, empty text hides it, and reads return the last stored text.
 */
package com.tencent.wemeet.uikit.util

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import kotlin.reflect.KProperty

class UiKitTitleTextDelegate(private val lazyTitleLayout: () -> TextView) {
    private var titleText: CharSequence = ""

    operator fun setValue(any: Any, property: KProperty<*>, s: CharSequence) {
        // Assigning text equal to the stored text returns early, so the view is not touched again.
        if (s == titleText) {
            return
        }
        titleText = s
        if (!TextUtils.isEmpty(s)) {
            lazyTitleLayout().visibility = View.VISIBLE
            TextViewUtil.applyText(lazyTitleLayout(), titleText)
        } else {
            lazyTitleLayout().visibility = View.GONE
        }
    }

    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return titleText
    }
}
