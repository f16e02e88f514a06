/*
 * Reads and writes a TextView's maxLines, fetching the view from the supplier on every access.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.TextView

class TextViewMaxLinesProp(private val lazyTextView: () -> TextView) :
    ViewProp<Int> {
    override var value: Int
        get() = lazyTextView().maxLines
        set(value) {
            lazyTextView().maxLines = value
        }
}
