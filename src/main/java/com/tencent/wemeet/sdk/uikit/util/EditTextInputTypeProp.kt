/*
 * Reads and writes an EditText's inputType flags, fetching the view from the supplier on every
 * access.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.EditText

class EditTextInputTypeProp(private val lazyTextView: () -> EditText) :
    ViewProp<Int> {
    override var value: Int
        get() = lazyTextView().inputType
        set(value) {
            lazyTextView().inputType = value
        }
}
