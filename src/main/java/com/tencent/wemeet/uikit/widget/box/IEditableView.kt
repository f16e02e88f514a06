/*
 * Text-editing contract whose watcher methods forward to the EditText from getEditText, so
 * implementers supply only that view and both text properties.
 */
package com.tencent.wemeet.uikit.widget.box

import android.text.TextWatcher
import android.widget.EditText

interface IEditableView {
    var text: CharSequence
    var hintText: CharSequence

    fun addTextChangedListener(textWatcher: TextWatcher) {
        getEditText().addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        getEditText().removeTextChangedListener(textWatcher)
    }

    /**
     * Called again on each add and remove, so it must return the same EditText or a watcher stays
     * attached to the earlier view.
     */
    fun getEditText(): EditText
}
