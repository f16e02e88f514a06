/*
 * Reads and writes a TextView's text, fetching the view from the supplier on every access.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.TextView

class TextViewTextProp(private val lazyTextView: () -> TextView) :
    ViewProp<CharSequence> {
    override var value: CharSequence
        get() = lazyTextView().text
        set(value) {
            lazyTextView().text = value
        }
}
