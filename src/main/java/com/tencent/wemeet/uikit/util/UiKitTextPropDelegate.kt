/*
 * Delegate that reads text straight from a TextView and writes it through TextViewUtil.applyText
 * on every assignment, with no equality check or stored copy.
 */
package com.tencent.wemeet.uikit.util

import android.widget.TextView
import kotlin.reflect.KProperty

internal class UiKitTextPropDelegate(
    private val lazyTextView: () -> TextView
) {
    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return lazyTextView().text
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: CharSequence) {
        TextViewUtil.applyText(lazyTextView(), s)
    }
}
