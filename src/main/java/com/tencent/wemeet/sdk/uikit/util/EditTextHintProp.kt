/*
 * Reads and writes an EditText's hint, fetching the view from the supplier on every access.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.EditText

class EditTextHintProp(private val lazyTextView: () -> EditText) :
    ViewProp<CharSequence> {
    override var value: CharSequence
        get() = lazyTextView().hint
        set(value) {
            lazyTextView().hint = value
        }
}
